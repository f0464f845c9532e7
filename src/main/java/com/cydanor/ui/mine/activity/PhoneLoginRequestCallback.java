package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.mine.api.LoginRequest;
import com.cydanor.utils.ResponseUtils;

class PhoneLoginRequestCallback implements LoginRequest.Callback2<String> {
    final PhoneLoginActivity activity;

    PhoneLoginRequestCallback(PhoneLoginActivity phoneLoginActivity) {
        this.activity = phoneLoginActivity;
    }

    @Override // com.cydanor.ui.mine.api.LoginRequest.Callback2
    public void onError(@Nullable String str) {
        ToastUtils.showShort(str);
        this.activity.showLoading();
    }

    @Override // com.cydanor.ui.mine.api.LoginRequest.Callback2
    public void onSuccess(@Nullable String str) {
        this.activity.showLoading();
        Log.d("login", "onSuccess");
        if (ResponseUtils.isSuccess(str)) {
            LoginBean loginBean = new Gson().fromJson(str, LoginBean.class);
            EMClient.getInstance().login(loginBean.getData().getId(), "changju" + loginBean.getData().getId(), new LoginImCallback(this, str, loginBean));
        } else if (!ResponseUtils.isHandled(str)) {
            ToastUtils.showShort(ResponseUtils.getMessage(str));
        }
    }
}
