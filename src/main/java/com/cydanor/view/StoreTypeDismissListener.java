package com.cydanor.view;

import android.widget.PopupWindow;

/**
 * The sort-type window's dismiss hook.
 */
class StoreTypeDismissListener implements PopupWindow.OnDismissListener {
    final StoreTypeWindow window;

    StoreTypeDismissListener(StoreTypeWindow window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
        // The drop-down does not dim the screen, so there is nothing to restore.
    }
}
