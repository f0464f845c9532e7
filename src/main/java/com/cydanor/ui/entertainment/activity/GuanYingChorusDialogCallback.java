/*
 * Handles the answer to an incoming chorus request dialog on the watch-live screen. Accepting
 * copies the requester and song data from the entity into fields of GuanYingWatchLiveActivity and
 * sends a chorus invite through its chatListener. Refusing sends a refuse message instead. Replies
 * to either message go to the listener objects built around this callback.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.ui.session.UserSession;

class GuanYingChorusDialogCallback implements ReceiveChorusRequestDialog.ChorusRequestListener{
    final GuanYingWatchLiveActivity activity;

    GuanYingChorusDialogCallback(GuanYingWatchLiveActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAccept(ChorusMusicEntity entity) {
        LogUtils.a("LivePcActivity onStartChorusClicked() showReceiveChorusRequestDialog  chorusRequest : " + entity);
        if (entity != null) {
            activity.resetChorusState();
            activity.chorusRequested = true;
            activity.chorusStarted = true;
            activity.chorusUserId = entity.getUser_id();
            activity.songId = entity.getSongcode();
            activity.anchorCode = entity.getSongName();
            activity.songSinger = entity.getSinger();
            activity.chorusMp3Url = entity.getMp3_url();
            activity.mp3BcUrl = entity.getMp3bc_url();
            activity.lrcUrl = entity.getLrc_url();
            activity.chatListener.sendMusicChorusInvite(UserSession.getUserId(), entity.getUser_id(), new GuanYingWatchLiveChorusJoinMessageListener(this));
        }

    }

    @Override
    public void onCancel(ChorusMusicEntity entity) {
        // Refusal also needs a non-null entity, which supplies the requester's id, and a
        // chatListener.
        if (entity != null && activity.chatListener != null) {
            // The refusal carries this user's id and name and is addressed to the requester's id
            // from the entity.
            activity.chatListener.sendRefuseMic(UserSession.getUserId(), UserSession.getUserName(), entity.getUser_id(), new WatchLiveRefuseMicMessageListener(this));
        }

    }
}
