/*
 * Listener for PaiMaiAutherDialog on the watch screen that drives a viewer's queued mic link.
 * onMaiApply sends a queue request with the session user's name, avatar and id. onMaiClose ends an
 * active link. onMaiReady starts a link when the ready entry belongs to the current user. The
 * anchorOnLive flag ties these together: onMaiReady sets it to true, and onMaiClose acts only
 * while it is true.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.session.UserSession;

class WatchLiveMaiCallback implements PaiMaiAutherDialog.MaiListener {
    final WatchLiveActivity activity;

    WatchLiveMaiCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onMaiApply(String userId) {
        this.activity.liveApi.sendApplySortMic(UserSession.getUserName(), UserSession.getUserAvatar(), UserSession.getUserId(), userId, this.activity.myUserId, new LiveQueueMessageListener(this));
    }

    @Override
    public void onMaiClose() {
        // Without an active link, only a "no mic link right now" toast is shown and nothing is
        // sent.
        if (!this.activity.anchorOnLive) {
            ToastUtils.showShort("当前暂无连麦!");
        } else {
            // The close message is sent first. Then publishing stops and the chorus control and
            // both user-name labels are hidden. anchorOnLive is not changed here.
            this.activity.liveApi.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getToken(), this.activity.myUserId, new WatchLiveCloseRoomMicMessageListener(this));
            this.activity.stopPublishing();
            this.activity.mStartChours.setVisibility(View.GONE);
            this.activity.textureView.setLeftUserNameVisibility(false);
            this.activity.tvAudience1.setRightUserNameVisibility(false);
        }
    }

    @Override
    public void onMaiReady(PaiMaiListBean bean) {
        Log.d(this.activity.TAG, "onDataListener()");
        if (this.activity.paiMaiDialog != null) {
            String userId = bean.getUserId();
            // Ready entries for other users, or with an empty user id, are ignored.
            if (!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())) {
                // While the front camera flag is set, the link is refused with the lian_mai_tip
                // toast and no state is changed.
                if (this.activity.frontCamera) {
                    ToastUtils.showShort(this.activity.getString(R.string.lian_mai_tip));
                    return;
                }
                this.activity.anchorOnLive = true;
                this.activity.paiMaiDialog.setCloseVisible(true);
                this.activity.paiMaiDialog.switchRightContentView(PaiMaiAutherDialog.MaiViewState.View_MaiList);
                this.activity.paiMaiDialog.startMaiTimer(bean.getUserTime());
                this.activity.mStartChours.setVisibility(View.GONE);
                this.activity.textureView.setLeftUserNameVisibility(true);
                this.activity.tvAudience1.setRightUserNameVisibility(true);
                this.activity.mLrcChorusView.setVisibility(View.GONE);
                this.activity.micStatus = "2";
                // chorusInvite describes this viewer by myUserId and defaultUserName. Both
                // doPublish and the song-list request below read it.
                this.activity.chorusInvite = new InviteEntity();
                this.activity.chorusInvite.setUser_id(this.activity.myUserId);
                this.activity.chorusInvite.setUsername(this.activity.defaultUserName);
                this.activity.doPublish(false, this.activity.chorusInvite);
                if (this.activity.isHost()) {
                    this.activity.tvExtractLian.setText("连麦中");
                    this.activity.tvExtractLian.setVisibility(View.VISIBLE);
                }
                // The song list is requested only when both activityId and the invite's user id
                // are non-empty.
                if (!(TextUtils.isEmpty(this.activity.activityId) || TextUtils.isEmpty(this.activity.chorusInvite.getUser_id()))) {
                    this.activity.roomController.requestSongList(this.activity.TAG, this.activity.activityId, this.activity.chorusInvite.getUser_id());
                }
            }
        }
    }
}
