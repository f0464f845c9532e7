/*
 * Dialog button handler that first hides the activity's red packets and then clears its
 * hasPendingAction flag when the button is pressed.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

 class GuanYingConfirmListener implements DialogInterface.OnClickListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingConfirmListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        activity.hideRedPackets();
        activity.hasPendingAction = false;
    }
}
