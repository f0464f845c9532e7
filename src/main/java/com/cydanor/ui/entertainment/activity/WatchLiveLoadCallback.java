/*
 * Dialog callback for the watch activity. On confirm it stops the tvCount view, then calls
 * onRecordFinished. Cancelling does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class WatchLiveLoadCallback implements DialogUtil.DialogCallback<String> {

    final WatchLiveActivity activity;

    WatchLiveLoadCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        activity.tvCount.stop();
        activity.onRecordFinished();
    }

    @Override
    public void onCancel(@Nullable String t) {

    }
}
