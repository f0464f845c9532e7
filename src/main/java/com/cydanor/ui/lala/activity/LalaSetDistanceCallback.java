package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.k_2;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Reports the result of the distance-display setting request.
 */
class LalaSetDistanceCallback implements NoticeApi.NoticeResultListener {
    final LalaSetActivity activity;

    LalaSetDistanceCallback(LalaSetActivity lalaSetActivity) {
        activity = lalaSetActivity;
    }

    @Override
    public void onFailure(@Nullable String str) {
        // The failure text is passed straight to k_2.b.
        k_2.b(str);
    }

    @Override
    public void onSuccess(@Nullable String str) {
        // A response that fails the check produces no message at all.
        if (ResponseUtils.isSuccess(str)) {
            k_2.b("距离显示成功");
        }
    }

}
