package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.cydanor.entity.LoginBean;
import com.cydanor.utils.ResponseUtils;

class LoginImCallback implements EMCallBack {
    final String account;
    final LoginBean loginBean;
    final PhoneLoginRequestCallback owner;

    @Override // com.hyphenate.EMCallBack
    public void onProgress(int i, String str) {
    }

    LoginImCallback(PhoneLoginRequestCallback phoneLoginRequestCallback, String str, LoginBean bean) {
        this.owner = phoneLoginRequestCallback;
        this.account = str;
        this.loginBean = bean;
    }

    @Override // com.hyphenate.EMCallBack
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Log.d("login", "onSuccess: 环信账号登陆成功");
        this.owner.activity.onLoginSuccess(ResponseUtils.getMessage(this.account), true, this.loginBean);
    }

    @Override // com.hyphenate.EMCallBack
    public void onError(int i, String str) {
        Log.d("login", "onSuccess: 登陆失败" + i + str);
        if (i == 204) {
            this.owner.activity.registerIm(this.account, this.loginBean);
        } else if (i == 200) {
            this.owner.activity.loginIm(this.account, this.loginBean);
        }
    }
}
