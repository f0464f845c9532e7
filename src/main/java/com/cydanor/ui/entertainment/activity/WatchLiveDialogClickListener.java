/*
 * Dialog click listener holding a WatchLiveActivity reference; onClick takes no action for any
 * button value.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class WatchLiveDialogClickListener implements DialogInterface.OnClickListener {
    final WatchLiveActivity activity;

     WatchLiveDialogClickListener(WatchLiveActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
