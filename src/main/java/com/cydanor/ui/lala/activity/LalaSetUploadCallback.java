/*
 * After a DialogUtil dialog opened from LalaSetActivity reports success, calls the presenter's
 * bindAccount with the activity's tag; cancelling does nothing.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class LalaSetUploadCallback implements DialogUtil.DialogCallback<String> {
    final LalaSetActivity activity;

    LalaSetUploadCallback(LalaSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        activity.presenter.bindAccount(activity.TAG);
    }

    @Override
    public void onCancel(@Nullable String msg) {
    }
}
