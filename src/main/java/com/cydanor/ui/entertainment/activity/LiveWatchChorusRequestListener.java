/*
 * Handles the user's answer in ReceiveChorusRequestDialog. Accepting resets the activity, marks it
 * as recording a chorus, copies the request's fields into activity fields, sends the chorus
 * message, sends a chorus invite to the requesting user through liveApi and starts the progress
 * timer; cancelling sends a refusal to that user.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.ui.session.UserSession;

class LiveWatchChorusRequestListener implements ReceiveChorusRequestDialog.ChorusRequestListener {
    final LiveWatchActivity activity;

    LiveWatchChorusRequestListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept(ChorusMusicEntity chorusRequest) {
        LogUtils.a("showReceiveChorusRequestDialog  chorusRequest : " + chorusRequest);
        // A null request is ignored in both callbacks, before any state changes.
        if (chorusRequest == null) return;
        // resetState runs before the assignments below, so whatever it resets is written
        // afterwards and not the other way round.
        activity.resetState();
        activity.isRecording = true;
        activity.isChorus = true;
        activity.adminId = chorusRequest.getUser_id();
        activity.coverUrl2 = chorusRequest.getSongcode();
        activity.pullUrl = chorusRequest.getSongName();
        activity.backgroundUrl = chorusRequest.getSinger();
        activity.currentSongId = chorusRequest.getMp3_url();
        activity.inviteCode = chorusRequest.getMp3bc_url();
        activity.hostUserId = chorusRequest.getLrc_url();
        // sendChorusMessage comes after the fields are filled, so it sees the values just copied
        // from the request.
        activity.sendChorusMessage();
        activity.liveApi.sendMusicChorusInvite(UserSession.getUserId(), chorusRequest.getUser_id(), new KsSilentMessageListener(this));

        activity.startProgressTimer();
    }

    @Override
    public void onCancel(ChorusMusicEntity chorusRequest) {
        if (chorusRequest == null) return;
        // The refusal carries the current user's id and name and targets the requester's user id.
        activity.liveApi.sendRefuseMic(UserSession.getUserId(), UserSession.getUserName(), chorusRequest.getUser_id(), new KsQuietMessageListener(this));

    }
}
