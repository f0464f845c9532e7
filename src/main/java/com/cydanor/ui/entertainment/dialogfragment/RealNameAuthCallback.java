/*
 * Handles the server's reply to a real-name verification request sent with OkGo. A success body
 * marks the user as verified in UserSession, notifies the dialog's callback and dismisses the
 * dialog. A failure body, or OkGo's onError, shows a toast and passes a message to
 * callback.onError, and the dialog stays open on both failure paths.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class RealNameAuthCallback extends StringCallback {
    final AuthenticationDialog dialog;

    RealNameAuthCallback(AuthenticationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Response<String> response) {
        // The error text comes from the response body first and falls back to the exception's
        // message. If both are absent, the toast reads "null" and the callback receives null.
        String message = response.body();
        if (message == null && response.getException() != null) {
            message = response.getException().getMessage();
        }
        ToastUtil.showToastAlways(BaseApplication.getInstance(), "实名认证失败:" + message);

        if (dialog.callback != null) {
            dialog.callback.onError(message);
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (ResponseUtils.isSuccess(response.body())) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "实名认证成功");
            // 更新本地认证状态
            UserSession.setRealNameAuthed("1");

            if (dialog.callback != null) {
                dialog.callback.onSuccess();
            }
            dialog.dismiss();
        } else {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "实名认证失败:" + ResponseUtils.getMessage(response.body()));

            if (dialog.callback != null) {
                dialog.callback.onError(ResponseUtils.getMessage(response.body()));
            }
        }
    }
}
