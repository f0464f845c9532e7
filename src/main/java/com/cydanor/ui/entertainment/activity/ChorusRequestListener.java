/*
 * Reacts to the user's answer in the incoming chorus request dialog. Accepting resets music state,
 * switches the activity to chorus type and copies the song's fields into activity fields. It then
 * announces the upcoming song and sends a chorus invite, plus a TV chorus message when a target TV
 * id is present. Declining sends a chorus-join message back to the requesting user.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.ui.session.UserSession;

 class ChorusRequestListener implements ReceiveChorusRequestDialog.ChorusRequestListener {
    final LiveActivity activity;

    ChorusRequestListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept(ChorusMusicEntity entity) {
        // State is reset before the null check, so even a null entity clears the current music.
        activity.resetMusicState();
        LogUtils.a("LivePcActivity onStartChorusClicked() showReceiveChorusRequestDialog  chorusRequest : " + entity);
        if (entity == null)
            return;
        activity.setMusicType(LiveActivity.MusicType.MusicType_Chorus);
        activity.anchorFlag = entity.getUser_id();
        activity.audienceCount = entity.getSongcode();
        activity.lianMaiTitle = entity.getSongName();
        activity.giftName = entity.getSinger();
        activity.guestName = entity.getMp3_url();
        activity.anchorAvatarUrl = entity.getMp3bc_url();
        activity.chorusTag = entity.getLrc_url();
        String toTvId = entity.getToTvId();
        activity.sendUpcomingSongMsg(activity.lianMaiTitle);
        activity.liveApi.sendMusicChorusInvite(UserSession.getUserId(), activity.anchorFlag, new LiveActivityToggleListener(this));
        // The TV message goes out only when the activity reports chorus mode and the entity
        // carries a non-empty toTvId.
        if (activity.isChorusMode() && !TextUtils.isEmpty(toTvId)) {
            //同意合唱请求
            activity.liveApi.sendTvMusicChorus("6", activity.lianMaiTitle, activity.giftName, activity.guestName, activity.anchorAvatarUrl, activity.chorusTag, activity.anchorFlag, toTvId, new LiveRoomMessageListenerB(this));
        }
    }

    @Override
    public void onCancel(ChorusMusicEntity entity) {
        if (entity == null)
            return;
        activity.liveApi.sendMusicChorusJoin(UserSession.getUserName(), UserSession.getUserId(), entity.getUser_id(), new LiveRoomSecondMessageListener(this));
    }
}
