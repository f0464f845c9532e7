/*
 * Dialog button handler for LiveWatchPcActivity that stops the red packet and then clears
 * isRedPacketBusy, whichever button was pressed, so stopRedPacket still sees the flag set.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class LiveWatchPcCloseDialogListener implements DialogInterface.OnClickListener {
    final LiveWatchPcActivity activity;

    LiveWatchPcCloseDialogListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.stopRedPacket();
        activity.isRedPacketBusy = false;
    }
}
