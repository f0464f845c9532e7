/*
 * When the dialog reports success, stops LiveWatchActivity's tvCount and then starts a new
 * countdown; cancelling the dialog changes nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class LiveWatchCountCallback implements DialogUtil.DialogCallback<String>{

    final LiveWatchActivity activity;

    public LiveWatchCountCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        activity.tvCount.stop();
        activity.startCountDown();
    }

    @Override
    public void onCancel(@Nullable String data) {
    }
}
