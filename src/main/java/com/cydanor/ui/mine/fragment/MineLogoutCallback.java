/*
 * Handles the account deregistration reply for the mine fragment. A transport failure toasts its
 * message. A successful body shows a fixed deregistered notice and then calls the fragment's
 * logout3. Any other body toasts the server's message.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.mine.api.AccountLogoutApi;
import com.cydanor.utils.ResponseUtils;

class MineLogoutCallback implements AccountLogoutApi.AccountApiCallback<String> {
    final MineFragment fragment;

    MineLogoutCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@Nullable String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (ResponseUtils.isSuccess(body)) {
            ToastUtils.showShort("账号已注销");
            fragment.logout3();
        } else {
            ToastUtils.showShort(ResponseUtils.getMessage(body));
        }
    }
}
