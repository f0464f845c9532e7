/*
 * Cancel-button listener for a WatchLiveActivity dialog. Its onClick does nothing, so pressing the
 * button has only the dialog's own effect.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class WatchLiveCloseMicCancelClickListener implements DialogInterface.OnClickListener {
    final WatchLiveActivity activity;

    WatchLiveCloseMicCancelClickListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
