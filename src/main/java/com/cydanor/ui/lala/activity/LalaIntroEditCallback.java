package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Result of saving the personal intro from LalaIntroActivity.
 */
class LalaIntroEditCallback implements NoticeApi.NoticeResultListener {
    final LalaIntroActivity activity;

    LalaIntroEditCallback(LalaIntroActivity lalaIntroActivity) {
        this.activity = lalaIntroActivity;
    }

    @Override
    public void onFailure(@Nullable String result) {
        // On failure the screen stays open so the user can retry.
        ToastUtils.showShort(result);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // The screen closes only for a success code; otherwise it stays open so the user can retry.
        if (ResponseUtils.isSuccess(result)) {
            ToastUtils.showShort("个人简介修改成功");
            this.activity.finish();
        } else {
            ToastUtils.showShort("个人简介修改失败");
        }
    }
}
