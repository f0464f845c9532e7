/*
 * A PopupWindow dismiss listener that holds its DeleteWindow but does nothing when the popup
 * closes.
 */
package com.cydanor.ui.entertainment.window;

import android.widget.PopupWindow;

class WindowDismissListener implements PopupWindow.OnDismissListener {
    final DeleteWindow window;

    WindowDismissListener(DeleteWindow window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
    }
}
