/*
 * Dismiss callback for RewardPopupWindow2; onDismiss is empty, so closing the window triggers no
 * extra work.
 */
package com.cydanor.ui.entertainment.window;

import android.widget.PopupWindow;

class RewardWindowDismissListener implements PopupWindow.OnDismissListener {
    final RewardPopupWindow2 window;

    RewardWindowDismissListener(RewardPopupWindow2 window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
    }
}
