/*
 * Handles the result of a chat-server (Hyphenate EMClient) login attempt made during phone login.
 * On success it loads groups and conversations before handing the converted account to the
 * activity. On some error codes it calls back into the activity to register or log in again.
 */
package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.cydanor.entity.LoginBean;
import com.cydanor.utils.ResponseUtils;

class PhoneLoginEmCallback implements EMCallBack {

    final PhoneLoginActivity activity;

    final String account;
    /**
     * Passed through unchanged to onLoginSuccess, registerIm or loginIm.
     */
    final LoginBean loginBean;

    PhoneLoginEmCallback(PhoneLoginActivity activity, String account, LoginBean loginBean) {
        this.activity = activity;
        this.account = account;
        this.loginBean = loginBean;
    }

    @Override
    public void onSuccess() {
        // Groups and conversations are loaded before onLoginSuccess runs, so the next screen
        // starts with them in place.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Log.d("login", "onSuccess: 环信账号登陆成功");
        // The account is converted by ResponseUtils before it reaches the activity; the true flag
        // is passed as given.
        activity.onLoginSuccess(ResponseUtils.convertAccount(account), true, loginBean);
    }

    @Override
    public void onError(int i, String s) {
        Log.d("login", "onSuccess: 登陆失败" + i + s);
        // Code 204 triggers registration of the chat account, keeping the same account and login
        // data.
        if (i == 204) {//账号不存在
            activity.registerIm(account, loginBean);
        } else if (i == 200) {//账号已登陆
            // Code 200 triggers another login; any other code is only logged, leaving the activity
            // as it was.
            activity.loginIm(account, loginBean);
        }
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
