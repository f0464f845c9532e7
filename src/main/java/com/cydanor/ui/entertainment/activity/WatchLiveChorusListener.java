/*
 * Handles the accept and decline choices from ReceiveChorusRequestDialog for WatchLiveActivity.
 * Accepting resets the activity's state, copies the request's user and song fields into activity
 * fields, and sends a chorus invite back to the requester. Declining sends a refuse-mic message
 * using the current user's id and token. A null request is ignored in both cases.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.ui.session.UserSession;

class WatchLiveChorusListener implements ReceiveChorusRequestDialog.ChorusRequestListener {
    final WatchLiveActivity activity;

    WatchLiveChorusListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept(ChorusMusicEntity chorusRequest) {
        LogUtils.a("LivePcActivity onStartChorusClicked() showReceiveChorusRequestDialog  chorusRequest : " + chorusRequest);
        if (chorusRequest == null){
            return;
        }
        // resetState runs before the new values are copied in, so anything it resets is then set
        // from this request instead of being cleared afterwards.
        activity.resetState();

        activity.isLuckyDraw = true;
        activity.chorusInvited = true;
        // The mapping is fixed: song code goes to dateText, song name to bgmUrl, singer to faText,
        // mp3 URL to avatarUrl2, accompaniment URL to roomTitle and lyric URL to userName. Code
        // reading these fields depends on it.
        activity.assistantId = chorusRequest.getUser_id();
        activity.dateText = chorusRequest.getSongcode();
        activity.bgmUrl = chorusRequest.getSongName();
        activity.faText = chorusRequest.getSinger();
        activity.avatarUrl2 = chorusRequest.getMp3_url();
        activity.roomTitle = chorusRequest.getMp3bc_url();
        activity.userName = chorusRequest.getLrc_url();

        // The invite goes from the current user to the requester; its result reaches a
        // WatchLiveChorusJoinMessageListener built from this listener.
        activity.liveApi.sendMusicChorusInvite(UserSession.getUserId(), chorusRequest.getUser_id(), new WatchLiveChorusJoinMessageListener(this));
    }

    @Override
    public void onCancel(ChorusMusicEntity chorusRequest) {
        if (chorusRequest == null){
            return;
        }
        activity.liveApi.sendRefuseMic(UserSession.getUserId(), UserSession.getToken(), chorusRequest.getUser_id(), new WatchLiveEmptyMessageListener(this));

    }
}
