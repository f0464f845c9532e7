package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener created with, and holding, its WatchLiveActivity.
 */
class WatchLiveDialogClickListener4 implements DialogInterface.OnClickListener {
    final WatchLiveActivity activity;

    WatchLiveDialogClickListener4(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
