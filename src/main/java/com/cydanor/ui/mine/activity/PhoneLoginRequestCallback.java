/*
 * Handles the server response to a phone login. A successful body is parsed into a LoginBean and
 * used to log in to the chat SDK, and LoginImCallback passes that result back to
 * PhoneLoginActivity.
 */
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
    public void onError(@Nullable String msg) {
        // On error the message is shown and then the activity's showLoading is called, just as at
        // the start of onSuccess.
        ToastUtils.showShort(msg);
        this.activity.showLoading();
    }

    @Override // com.cydanor.ui.mine.api.LoginRequest.Callback2
    public void onSuccess(@Nullable String response) {
        this.activity.showLoading();
        Log.d("login", "onSuccess");
        if (ResponseUtils.isSuccess(response)) {
            LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
            // The chat login uses the user id from the bean as the account, with a password built
            // from a fixed prefix plus that id. The raw response goes along so the later step can
            // read its message.
            EMClient.getInstance().login(loginBean.getData().getId(), "changju" + loginBean.getData().getId(), new LoginImCallback(this, response, loginBean));
        } else if (!ResponseUtils.isHandled(response)) {
            ToastUtils.showShort(ResponseUtils.getMessage(response));
        }
    }
}
