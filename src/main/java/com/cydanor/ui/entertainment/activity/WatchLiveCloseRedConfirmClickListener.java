/*
 * Confirm handler of a watch activity dialog. It hides the red packets first and then turns chorus
 * mode off.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class WatchLiveCloseRedConfirmClickListener implements DialogInterface.OnClickListener {

    final WatchLiveActivity activity;

    WatchLiveCloseRedConfirmClickListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.hideRedPackets();
        activity.chorusMode = false;
    }
}
