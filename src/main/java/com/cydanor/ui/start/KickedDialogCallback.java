/*
 * Callback for the notice StartActivity shows when an account was signed in on another device;
 * onSuccess and onCancel both have empty bodies.
 */
package com.cydanor.ui.start;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class KickedDialogCallback implements DialogUtil.DialogCallback<String> {
    private final StartActivity activity;

    KickedDialogCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String value) {

    }

    @Override
    public void onCancel(@Nullable String value) {

    }
}
