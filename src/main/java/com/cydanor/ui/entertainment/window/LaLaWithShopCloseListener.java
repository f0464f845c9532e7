/*
 * Closes LaLaWithShopDialog through its dismissSafely() when the close view is tapped.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class LaLaWithShopCloseListener implements View.OnClickListener {
    final LaLaWithShopDialog dialog;

    LaLaWithShopCloseListener(LaLaWithShopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissSafely();
    }
}
