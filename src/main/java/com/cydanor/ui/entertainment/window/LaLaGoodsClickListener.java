/*
 * Click listener that closes its goods dialog through dismissSafely when the view it is attached
 * to is clicked.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class LaLaGoodsClickListener implements View.OnClickListener {
    final LaLaGoodsDialog dialog;

    LaLaGoodsClickListener(LaLaGoodsDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissSafely();
    }
}
