/*
 * Dialog button listener for LiveWatchPcActivity. Its onClick body is empty, so pressing the
 * button runs no code here.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class LiveWatchPcDialogClickListener implements DialogInterface.OnClickListener {
    private final LiveWatchPcActivity activity;

    LiveWatchPcDialogClickListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
