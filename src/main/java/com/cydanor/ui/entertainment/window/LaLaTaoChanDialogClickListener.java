/*
 * Click handler that dismisses the LaLaTaoChanDialog given at construction, whatever view was
 * clicked.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class LaLaTaoChanDialogClickListener implements View.OnClickListener {
    final LaLaTaoChanDialog dialog;

    LaLaTaoChanDialogClickListener(LaLaTaoChanDialog laLaTaoChanDialog) {
        this.dialog = laLaTaoChanDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
