/*
 * Confirm action of the publish-error dialog built by GuanYingPublisherCallback. Confirming stops
 * publishing with the saved state code and stream ID, then closes the page. Cancelling does
 * nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

class PushRetryCallback implements DialogUtil.DialogCallback<String> {
    final GuanYingPublisherCallback outer;

    final int stateCode;

    final String streamId;

    PushRetryCallback(GuanYingPublisherCallback outer, int stateCode, String streamId) {
        this.outer = outer;
        this.stateCode = stateCode;
        this.streamId = streamId;
    }

    @Override
    public void onCancel(@Nullable String content) {
    }

    @Override
    public void onSuccess(@Nullable String content) {
        // handlePublishStop runs before closePage, so the stop is handled while the activity is
        // still open.
        this.outer.activity.handlePublishStop(this.stateCode, this.streamId);
        LogUtils.a("finish  watch live initZegoLivePushListener 11");

        outer.activity.closePage();
    }
}
