/*
 * Dialog button handler that holds a LiveWatchPcActivity; its onClick body is empty, so pressing
 * the button changes no activity state.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class LiveWatchPcDialogListener implements DialogInterface.OnClickListener {
    final LiveWatchPcActivity activity;

    LiveWatchPcDialogListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
