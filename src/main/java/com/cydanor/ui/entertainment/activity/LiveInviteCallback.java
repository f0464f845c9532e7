/*
 * Handles the host's answer to a mic-link invite from TvLianMaiDialog. Refusing sends a refusal
 * for the inviter's user id. Accepting records the inviter on the activity and sends the
 * agreement. It then rewires the views and ZegoLiveRoom so the inviter's stream plays in
 * mRightViewLive. Both paths do nothing when the invite is null or mStartChours is null.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.TvLianMaiDialog;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;

class LiveInviteCallback implements TvLianMaiDialog.OnLianMaiActionListener {
    final LiveActivity activity;

    LiveInviteCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefuse(InviteEntity inviteEntity) {
        if (inviteEntity != null) {
            if (this.activity.mStartChours != null) {
                this.activity.liveApi.sendRefuseRoomMic(UserSession.getToken(), inviteEntity.getUser_id(), new LiveRefuseLianMaiListener(this));
            }
        }
    }

    @Override
    public void onAccept(InviteEntity inviteEntity) {
        if (inviteEntity != null) {
            if (this.activity.mStartChours != null) {
                // The inviter's details are copied into activity fields first, because later steps
                // read currentInviteId, anchorFlag and currentStreamId2 from there.
                this.activity.currentInvite2 = inviteEntity;
                this.activity.anchorFlag = this.activity.currentInvite2.getUser_id();
                this.activity.currentStreamId2 = this.activity.currentInvite2.getUsername();
                this.activity.guestRoomNo = this.activity.currentInvite2.getRoomNo();
                // The guest stream id is "s-" plus the user id. For example, user 1024 is played
                // from stream "s-1024".
                this.activity.currentInviteId = "s-" + inviteEntity.getUser_id();
                this.activity.liveApi.sendAgreeRoomMic(this.activity.roomNo, UserSession.getToken(), UserSession.getUserId(), inviteEntity.getUser_id(), new LiveAcceptLianMaiListener(this));
                this.activity.mRightViewLive.setVisibility(View.VISIBLE);
                this.activity.mRightViewLive.setStreamID(this.activity.currentInviteId);
                this.activity.mRightViewLive.setAuser_id(inviteEntity.getUser_id());
                this.activity.mRightViewLive.setSwitchCameraVisibility(false);
                this.activity.mRightViewLive.setMaskVisibility(false);
                this.activity.mBigViewLive.setRightCloseViewVISIBLE(true);
                this.activity.mStartChours.setVisibility(View.GONE);
                // Playback starts on the right view's texture. The boolean result is only logged
                // below, so a failed start does not stop the remaining setup.
                boolean startPlayStream = this.activity.zegoLiveRoom.startPlayingStream(this.activity.currentInviteId, this.activity.mRightViewLive.getTextureView());
                this.activity.zegoLiveRoom.setViewMode(1, this.activity.currentInviteId);
                this.activity.zegoLiveRoom.updatePlayView(this.activity.currentInviteId, this.activity.mRightViewLive.getTextureView());
                this.activity.lianMaiState = LianMaiState.ZGLianMaiState_MultiRoom;
                LogUtils.a(new Object[]{"onSendButtonClicked  onSureClicked startplaying : " + startPlayStream});
                this.activity.stopMusic();
                // The music icon is hidden only outside chorus mode. In chorus mode it keeps its
                // current visibility.
                if (this.activity.ivMuisc != null && !this.activity.isChorusMode()) {
                    this.activity.ivMuisc.setVisibility(View.GONE);
                }
                // currentInvite is rebuilt as a new entity that holds only the inviter's user id
                // and username, not the full received invite.
                this.activity.currentInvite = new InviteEntity();
                this.activity.currentInvite.setUser_id(this.activity.anchorFlag);
                this.activity.currentInvite.setUsername(this.activity.currentStreamId2);
                this.activity.mRightViewLive.setBottomUserName(this.activity.currentStreamId2);
                this.activity.mRightViewLive.setRightUserNameVisibility(true);
                this.activity.mBigViewLive.setLeftUserNameVisibility(true);
                // Only in chorus mode does the host publish its own stream as part of accepting.
                if (this.activity.isChorusMode()) {
                    this.activity.publishStream();
                    Log.e("LiveActivity", "onSureClicked: 房间连麦同意");
                }
                // The last steps turn the camera on and switch the screen to the link layout: the
                // big view's mask, tv_nopreview and the playbill are hidden, and mShowAllView is
                // shown.
                this.activity.zegoLiveRoom.enableCamera(true);
                this.activity.mBigViewLive.setMaskVisibility(false);
                this.activity.tv_nopreview.setVisibility(View.GONE);
                this.activity.mShowAllView.setVisibility(View.VISIBLE);
                this.activity.mRlPlayBill.setVisibility(View.GONE);
            }
        }
    }
}
