package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;
import android.view.View;

import com.cydanor.ui.session.UserSession;

/**
 * Confirm button of GuanYingWatchLiveActivity's close-mic dialog: asks the room to close the mic
 * of the given user and hides the close-mic button.
 */
class CloseMaiConfirmListener implements DialogInterface.OnClickListener {
    final GuanYingWatchLiveActivity activity;

    final String userId;

    CloseMaiConfirmListener(GuanYingWatchLiveActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.chatListener.sendCloseTvRoomMic(UserSession.getUserId(), UserSession.getToken(), userId,
                new GuanYingMessageListener6(activity));
        if (activity.mCloseMaiView != null) {
            activity.mCloseMaiView.setVisibility(View.GONE);
        }
    }
}
