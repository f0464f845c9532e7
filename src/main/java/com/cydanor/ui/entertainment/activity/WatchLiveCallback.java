/*
 * Dialog callback for LiveWatchActivity. Both its success and cancel handlers are empty, so the
 * dialog's content is discarded either way.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class WatchLiveCallback implements DialogUtil.DialogCallback<String> {
    final LiveWatchActivity activity;

    WatchLiveCallback(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onSuccess(@Nullable String content) {
    }

    @Override
    public void onCancel(@Nullable String content) {
    }
}
