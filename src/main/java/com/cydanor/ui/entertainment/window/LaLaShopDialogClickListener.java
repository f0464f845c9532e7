/*
 * Click handler that dismisses the LaLaShopDialog it was built with, no matter which view was
 * clicked.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class LaLaShopDialogClickListener implements View.OnClickListener {
    final LaLaShopDialog dialog;

    LaLaShopDialogClickListener(LaLaShopDialog laLaShopDialog) {
        this.dialog = laLaShopDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
