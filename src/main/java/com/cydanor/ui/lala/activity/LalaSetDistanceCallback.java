/*
 * Reports the result of the distance-display setting request for LalaSetActivity as short toasts:
 * the failure message on error, and a fixed confirmation text only when the response passes
 * ResponseUtils.isSuccess.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;

class LalaSetDistanceCallback implements NoticeApi.NoticeResultListener {
    final LalaSetActivity activity;

    LalaSetDistanceCallback(LalaSetActivity lalaSetActivity) {
        activity = lalaSetActivity;
    }

    @Override
    public void onFailure(@Nullable String message) {
        // The failure text is passed straight to ToastUtils.showShort.
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // A response that arrives but fails this check shows no toast at all.
        if (ResponseUtils.isSuccess(response)) {
            ToastUtils.showShort("距离显示成功");
        }
    }

}
