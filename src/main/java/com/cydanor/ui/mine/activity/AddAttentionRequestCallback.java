/*
 * Dialog callback for AddAttentionActivity: confirming the dialog asks the presenter to send a
 * verification code, and cancelling does nothing.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class AddAttentionRequestCallback implements DialogUtil.DialogCallback<String> {
    final AddAttentionActivity activity;

    AddAttentionRequestCallback(AddAttentionActivity addAttentionActivity) {
        this.activity = addAttentionActivity;
    }

    @Override // com.cydanor.utils.DialogUtil.DialogCallback
    public void onSuccess(@Nullable String content) {
        // The request uses the activity's TAG and the mobile number stored in selectedMobile when
        // the dialog is confirmed, so that field must be set first.
        this.activity.presenter.sendVerifyCode(this.activity.TAG, this.activity.selectedMobile);
    }

    @Override // com.cydanor.utils.DialogUtil.DialogCallback
    public void onCancel(@Nullable String content) {
    }
}
