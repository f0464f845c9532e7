/*
 * Dialog button listener tied to a LiveWatchActivity. onClick ignores both the dialog and the
 * button index and does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class LiveWatchDialogClickListener implements DialogInterface.OnClickListener {
    final LiveWatchActivity activity;

    LiveWatchDialogClickListener(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
