/*
 * Click handler that closes the title dialog first and then reports a cancel to the callback with
 * an empty string.
 */
package com.cydanor.utils;

import android.view.View;

import com.cydanor.ui.entertainment.dialog.TitleDialog;

final class DialogCallbackClickListener implements View.OnClickListener {
    final TitleDialog dialog;
    final DialogUtil.DialogCallback callback;

    DialogCallbackClickListener(TitleDialog dialog, DialogUtil.DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onCancel("");
    }
}
