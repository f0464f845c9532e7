/*
 * Close-button handler that dismisses its LaLaTaoChanDialog; the clicked view is not looked at.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class LaLaTaoChanDialogCloseListener implements View.OnClickListener {
    final LaLaTaoChanDialog dialog;

    LaLaTaoChanDialogCloseListener(LaLaTaoChanDialog laLaTaoChanDialog) {
        this.dialog = laLaTaoChanDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
