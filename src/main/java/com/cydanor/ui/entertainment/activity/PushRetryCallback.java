package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

/**
 * Confirm handler for the push-error dialog. It keeps the failing state code and stream id for the
 * confirm action.
 */
class PushRetryCallback implements DialogUtil.DialogCallback<String> {
    final GuanYingPublisherCallback outer;

    final int stateCode;

    final String streamId;

    PushRetryCallback(GuanYingPublisherCallback outer, int i, String str) {
        this.outer = outer;
        this.stateCode = i;
        this.streamId = str;
    }

    @Override
    public void onCancel(@Nullable String str) {
    }

    @Override
    public void onSuccess(@Nullable String str) {
        // Confirm hands the stored state and stream to the activity, then closes the page. Cancel
        // does nothing.
        this.outer.activity.handlePublishStop(this.stateCode, this.streamId);
        LogUtils.a("finish  watch live initZegoLivePushListener 11");

        outer.activity.closePage();
    }
}
