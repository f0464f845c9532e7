/*
 * When the dialog is confirmed, asks the activity's presenter to send a verification code for
 * activity.cachedText under the activity's TAG. Cancelling does nothing, and the dialog result
 * string is ignored.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class ShareAttentionDownloadCallback implements DialogUtil.DialogCallback<String> {
    final ShareToAddAttentionActivity activity;

    ShareAttentionDownloadCallback(ShareToAddAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        activity.presenter.sendVerifyCode(activity.TAG, activity.cachedText);
    }

    @Override
    public void onCancel(@Nullable String result) {

    }
}
