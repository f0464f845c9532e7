/*
 * Makes LiveWatchPcActivity's bottomLayout visible again whenever the popup it is attached to is
 * dismissed.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;
import android.widget.PopupWindow;

class WatchLivePcDismissListener implements PopupWindow.OnDismissListener {
    final LiveWatchPcActivity activity;

    WatchLivePcDismissListener(LiveWatchPcActivity liveWatchPcActivity) {
        this.activity = liveWatchPcActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.bottomLayout.setVisibility(View.VISIBLE);
    }
}
