/*
 * Dialog button listener that sends a mic invitation to targetId through the LiveWatchActivity's
 * liveApi. It attaches the current user's name, avatar and id from UserSession, and a
 * LiveInviteMicMessageListener for the send result.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

import com.cydanor.ui.session.UserSession;

class LiveWatchInviteDialogListener implements DialogInterface.OnClickListener {
    final LiveWatchActivity activity;
    final String targetId;

    LiveWatchInviteDialogListener(LiveWatchActivity activity, String targetId) {
        this.activity = activity;
        this.targetId = targetId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button given this listener sends the invite.
        activity.liveApi.sendInviteMic(UserSession.getUserName(), UserSession.getAvatar(), UserSession.getUserId(), targetId, new LiveInviteMicMessageListener(this));
    }
}
