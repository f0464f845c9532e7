/*
 * Click handler that closes the phone input dialog first and then reports a cancel to the callback
 * with an empty string.
 */
package com.cydanor.utils;

import android.view.View;

import com.cydanor.ui.mine.activity.sendDown.PhoneInputDialog;

final class ActivityCallbackClickListener implements View.OnClickListener {
    final PhoneInputDialog dialog;
    final DialogUtil.DialogCallback callback;

    ActivityCallbackClickListener(PhoneInputDialog dialog, DialogUtil.DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onCancel("");
    }
}
