/*
 * Dialog button listener bound to a GuanYingWatchLiveActivity; its onClick ignores the dialog and
 * button and takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

class GuanYingDialogClickListener implements DialogInterface.OnClickListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingDialogClickListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
