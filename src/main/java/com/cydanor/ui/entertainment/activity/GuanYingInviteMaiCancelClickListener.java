/*
 * Answers a dialog button press without touching the held activity; dialog and which are ignored,
 * so every button wired here leaves the room unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener created with, and holding, its GuanYingWatchLiveActivity.
 */
class GuanYingInviteMaiCancelClickListener implements DialogInterface.OnClickListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingInviteMaiCancelClickListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
