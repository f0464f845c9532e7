/*
 * Continues a phone login after the server accepts it by taking the chat SDK's login result. On
 * success it preloads groups and conversations, then passes the server response and bean to
 * PhoneLoginActivity. Some error codes lead to registering or retrying the chat login instead.
 */
package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.cydanor.entity.LoginBean;
import com.cydanor.utils.ResponseUtils;

class LoginImCallback implements EMCallBack {
    final String json;
    final LoginBean loginBean;
    final PhoneLoginRequestCallback owner;

    @Override // com.hyphenate.EMCallBack
    public void onProgress(int progress, String status) {
    }

    LoginImCallback(PhoneLoginRequestCallback phoneLoginRequestCallback, String json, LoginBean bean) {
        this.owner = phoneLoginRequestCallback;
        this.json = json;
        this.loginBean = bean;
    }

    @Override // com.hyphenate.EMCallBack
    public void onSuccess() {
        // Groups and conversations are loaded before the activity hears of success, so they are
        // ready when it moves on.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Log.d("login", "onSuccess: 环信账号登陆成功");
        // The message shown to the user comes from the original server response, not from the chat
        // SDK.
        this.owner.activity.onLoginSuccess(ResponseUtils.getMessage(this.json), true, this.loginBean);
    }

    @Override // com.hyphenate.EMCallBack
    public void onError(int code, String error) {
        Log.d("login", "onSuccess: 登陆失败" + code + error);
        // Code 204 calls registerIm and 200 calls loginIm, both with the same response and bean;
        // any other code only logs, and the activity gets no success call.
        if (code == 204) {
            this.owner.activity.registerIm(this.json, this.loginBean);
        } else if (code == 200) {
            this.owner.activity.loginIm(this.json, this.loginBean);
        }
    }
}
