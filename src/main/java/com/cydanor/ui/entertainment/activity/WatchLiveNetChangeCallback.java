/*
 * Dialog callback held by WatchLiveActivity whose success and cancel handlers are both empty, so
 * neither choice triggers any action here.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class WatchLiveNetChangeCallback implements DialogUtil.DialogCallback<String> {
    final WatchLiveActivity activity;

    @Override
    public void onSuccess(@Nullable String data) {
    }

    WatchLiveNetChangeCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(@Nullable String data) {
    }
}
