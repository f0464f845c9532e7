/*
 * Makes bottomLayout2 and mIvBaScreen visible again when the popup window is dismissed, whatever
 * their state was before.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;
import android.widget.PopupWindow;

 class WatchPcPopupDismissListener implements PopupWindow.OnDismissListener {
    final LiveWatchPcActivity activity;

    WatchPcPopupDismissListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.bottomLayout2.setVisibility(View.VISIBLE);
        activity.mIvBaScreen.setVisibility(View.VISIBLE);
    }
}
