package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener created with, and holding, its GuanYingWatchLiveActivity.
 */
class GuanYingDialogClickListener3 implements DialogInterface.OnClickListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingDialogClickListener3(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
