/*
 * Finishes a login by reacting to the Hyphenate EMClient sign-in result, carrying the login reply
 * JSON and the parsed LoginBean from a PasswordLoginResultCallback. On success, or when the code
 * says this account is already signed in, it loads all groups and conversations and reports
 * success with the reply's message. Two other codes hand off to createAndLogin or logoutAndLogin,
 * and any remaining code reports failure.
 */
package com.cydanor.ui.mine.presenter;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.cydanor.entity.LoginBean;
import com.cydanor.utils.ResponseUtils;

class LoginCallback implements EMCallBack {

    final PasswordLoginResultCallback resultCallback;
    final String json;
    final LoginBean bean;

    LoginCallback(PasswordLoginResultCallback resultCallback, String json, LoginBean bean) {
        this.resultCallback = resultCallback;
        this.json = json;
        this.bean = bean;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Log.d("login", "onSuccess: 环信账号登陆成功");
        resultCallback.presenter.view.showLoginInfo(ResponseUtils.getMsg(json), true, bean);
    }

    @Override
    public void onProgress(int i, String s) {

    }

    @Override
    public void onError(int i, String error) {
        Log.d("login", "onSuccess: 登陆失败" + i + error);
        if (i == 204) { //代表未注册
            resultCallback.presenter.createAndLogin(json, bean);
        } else if (i == 200) { //代表其他登陆环信账号已经登陆了
            resultCallback.presenter.logoutAndLogin(json, bean);
        } else if (i == 218) { //代表当前账号已经登陆
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            Log.d("login", "User is already login");
            resultCallback.presenter.view.showLoginInfo(ResponseUtils.getMsg(json), true, bean);
        } else {
            // The failure path shows the chat error text rather than the server message, and still
            // passes the bean.
            resultCallback.presenter.view.showLoginInfo(error, false, bean);
        }
    }
}
