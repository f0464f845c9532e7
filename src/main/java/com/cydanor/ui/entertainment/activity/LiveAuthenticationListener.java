/*
 * Reacts to the authentication dialog's result. Success starts the live stream through
 * startLiveWithoutExtra, and an error leaves the activity unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialogfragment.AuthenticationDialog;

class LiveAuthenticationListener implements AuthenticationDialog.AuthenticationCallback {
    final LiveSelectTypeActivity activity;

    LiveAuthenticationListener(LiveSelectTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.startLiveWithoutExtra();
    }

    @Override
    public void onError(String msg) {

    }
}
