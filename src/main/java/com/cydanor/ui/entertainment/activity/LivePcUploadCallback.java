/*
 * Dialog callback for the PC screen: confirming opens the activity's exit dialog, while cancelling
 * leaves the activity untouched.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class LivePcUploadCallback implements DialogUtil.DialogCallback<String> {
    final LivePcActivity activity;

    LivePcUploadCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        activity.showExitDialog();
    }

    @Override
    public void onCancel(@Nullable String result) {
    }
}
