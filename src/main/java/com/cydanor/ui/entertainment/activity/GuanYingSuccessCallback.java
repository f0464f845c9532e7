/*
 * Links a DialogUtil confirmation to the end of recording in GuanYingWatchLiveActivity. Both
 * onSuccess and onCancel ignore the nullable data string, so only the path that fires decides the
 * outcome.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class GuanYingSuccessCallback implements DialogUtil.DialogCallback<String> {
    private final GuanYingWatchLiveActivity activity;

    GuanYingSuccessCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirming runs tvCount.stop() before onRecordFinished; cancelling leaves the recording as it
     * is.
     */
    @Override
    public void onSuccess(@Nullable String data) {
        activity.tvCount.stop();
        activity.onRecordFinished();
    }

    @Override
    public void onCancel(@Nullable String data) {

    }
}
