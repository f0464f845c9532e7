/*
 * Close-button handler that dismisses its LaLaShopDialog; it ignores the clicked view, so any view
 * can share one instance.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class LaLaShopDialogCloseListener implements View.OnClickListener {
    final LaLaShopDialog dialog;

    LaLaShopDialogCloseListener(LaLaShopDialog laLaShopDialog) {
        this.dialog = laLaShopDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
