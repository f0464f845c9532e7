package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

/**
 * The click is ignored, and any dismissal is left to the dialog itself.
 */
class WatchLiveDialogClickListener2 implements DialogInterface.OnClickListener {
    final WatchLiveActivity activity;

    WatchLiveDialogClickListener2(WatchLiveActivity watchLiveActivity) {
        this.activity = watchLiveActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }
}
