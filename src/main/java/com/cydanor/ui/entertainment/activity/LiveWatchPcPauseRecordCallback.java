/*
 * Confirm-or-cancel callback for a dialog in LiveWatchPcActivity; confirming ends recording
 * through the activity's tvCount and onRecordStopped, while cancel is empty.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class LiveWatchPcPauseRecordCallback implements DialogUtil.DialogCallback<String> {
    final LiveWatchPcActivity activity;

    LiveWatchPcPauseRecordCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirming stops the counter before the recording-stopped handling runs. Cancelling leaves
     * recording going.
     */
    @Override
    public void onSuccess(@Nullable String response) {
        // tvCount is used without a null check, so it must be bound when the dialog is confirmed.
        activity.tvCount.stop();
        activity.onRecordStopped();
    }

    @Override
    public void onCancel(@Nullable String response) {

    }
}
