/*
 * Intercepts the back key for a BaseFragmentDialog: with touchCancelable set, a back key-down runs
 * onDialogReady and is consumed; otherwise default key handling continues.
 */
package com.cydanor.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyDismissListener implements DialogInterface.OnKeyListener {
    final BaseFragmentDialog dialog;

    DialogKeyDismissListener(BaseFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Matching only ACTION_DOWN keeps one press from firing twice.
        if (dialog.touchCancelable && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            dialog.onDialogReady();
            return true;
        } else {
            return false;
        }
    }
}
