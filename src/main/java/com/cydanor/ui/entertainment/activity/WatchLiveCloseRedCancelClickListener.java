/*
 * Dialog button listener holding a WatchLiveActivity. Its onClick override has no body, so
 * clicking that button only does whatever the dialog does by default.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class WatchLiveCloseRedCancelClickListener implements DialogInterface.OnClickListener {
    final WatchLiveActivity activity;

    WatchLiveCloseRedCancelClickListener(WatchLiveActivity watchLiveActivity) {
        this.activity = watchLiveActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }
}
