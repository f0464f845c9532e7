/*
 * Reacts to the reply to saving the online notice: an accepted body shows a success toast, and the
 * activity finishes after any reply that reaches onSuccess.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;

class NoticeUpdateCallback implements NoticeApi.NoticeResultListener {
    final LalaOnlineNoticeActivity activity;

    NoticeUpdateCallback(LalaOnlineNoticeActivity lalaOnlineNoticeActivity) {

        this.activity = lalaOnlineNoticeActivity;
    }

    @Override
    public void onFailure(@Nullable String message) {
        // The message is shown as given, with no fallback text.
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (ResponseUtils.isSuccess(response)) {
            ToastUtils.showShort("在线宣言修改成功");
        }
        // Runs whether or not the body passed ResponseUtils.isSuccess, so a rejected save still
        // closes the screen without a toast.
        activity.finish();
    }
}
