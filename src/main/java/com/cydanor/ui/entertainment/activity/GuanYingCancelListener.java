/*
 * Dialog button handler for GuanYingWatchLiveActivity whose click body is empty, so pressing it
 * changes no activity state.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

 class GuanYingCancelListener implements DialogInterface.OnClickListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingCancelListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
