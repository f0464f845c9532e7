/*
 * DialogUtil callback for LiveWatchPcActivity whose confirm and cancel both leave the activity's
 * state untouched, so the user's choice has no effect on the activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

/**
 * Both outcomes are no-ops; the dialog only closes.
 */
class LiveWatchPcNetChangeCallback implements DialogUtil.DialogCallback<String> {
    final LiveWatchPcActivity activity;

    LiveWatchPcNetChangeCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String content) {
    }

    @Override
    public void onCancel(@Nullable String content) {
    }
}
