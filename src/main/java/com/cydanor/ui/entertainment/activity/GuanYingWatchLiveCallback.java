/*
 * Dialog callback for the GuanYing watch activity. Its confirm and cancel handlers both do
 * nothing, so closing the dialog either way changes nothing through this callback.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class GuanYingWatchLiveCallback implements DialogUtil.DialogCallback<String> {

    final GuanYingWatchLiveActivity activity;

    GuanYingWatchLiveCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String t) {

    }

    @Override
    public void onCancel(@Nullable String t) {

    }
}
