/*
 * Same behavior as DialogConfirmClickListener: closes the title dialog, then calls onSuccess with
 * an empty string.
 */
package com.cydanor.utils;

import android.view.View;

import com.cydanor.ui.entertainment.dialog.TitleDialog;

final class DialogConfirmTapListener implements View.OnClickListener {
    final TitleDialog dialog;
    final DialogUtil.DialogCallback callback;

    DialogConfirmTapListener(TitleDialog dialog, DialogUtil.DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onSuccess("");
    }
}
