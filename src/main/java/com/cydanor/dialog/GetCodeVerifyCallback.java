/*
 * Handles the reply to GetCodeDialog's code check: an accepted code notifies the dialog's
 * callback, if one is set, before closing the dialog; a rejected code toasts a fixed message and
 * clears mTvCode, and onError toasts the reply's message.
 */
package com.cydanor.dialog;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class GetCodeVerifyCallback implements VerifyCodeApi.Callback2<String> {
    final GetCodeDialog dialog;

    GetCodeVerifyCallback(GetCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(@Nullable String json) {
        ToastUtil.showToastAlways(dialog.context,ResponseUtils.getMessage(json));
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (ResponseUtils.isSuccess(json)) {
            if (dialog.callback != null) {
                dialog.callback.onResult();
            }
            dialog.dismiss();
        } else {
            ToastUtil.showToastAlways(dialog.context,"请输入正确的验证码");
            dialog.mTvCode.setText("");
        }
    }
}
