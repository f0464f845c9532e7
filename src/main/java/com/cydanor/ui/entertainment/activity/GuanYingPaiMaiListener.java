/*
 * Handles the events of the mic-queue dialog in the watch-live screen: joining the queue, ending
 * the current linked mic, and taking the mic when the queue reaches this user. Each handler reads
 * and writes state kept on the shared GuanYingWatchLiveActivity, such as isChorusActive,
 * isInMicLink, micStatus, inviteEntity and currentInvite. Room messages go through the activity's
 * chatListener, and each send gets a small listener object that holds this instance.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.cydanor.R;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;

class GuanYingPaiMaiListener implements PaiMaiAutherDialog.MaiListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingPaiMaiListener(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onMaiApply(String duration) {
        // Sends the queue request as the logged-in user, using their name, avatar and id, with the
        // chosen duration and addressed to anchorId2.
        this.activity.chatListener.sendApplySortMic(UserSession.getUserName(), UserSession.getUserAvatar(), UserSession.getUserId(), duration, this.activity.anchorId2, new QueueApplyMessageListener(this));
    }

    @Override
    public void onMaiClose() {
        // isChorusActive is set only by onMaiReady. Until then, closing just shows a "no linked
        // mic" toast and sends nothing.
        if (!this.activity.isChorusActive) {
            ToastUtils.showShort("当前暂无连麦!");
            return;
        }
        this.activity.chatListener.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), this.activity.anchorId3, new ChatRoomMessageListener(this));
        this.activity.chatListener.sendTopic(UserSession.getUserId(), UserSession.getUserName(), new ChatRoomNoopMessageListener(this));
        // Clears the subject of the chat room keyed by anchorId. The request is asynchronous, so
        // the next line runs before its callback fires.
        EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(this.activity.anchorId, "", new ChatRoomSubjectCallback(this));
        this.activity.currentInvite = null;
    }

    @Override
    public void onMaiReady(PaiMaiListBean bean) {
        Log.d(this.activity.TAG, "onDataListener()");
        // The handler does nothing when the dialog is gone. It also does nothing when the bean's
        // user id is empty or belongs to another user, so only the user whose turn has come
        // reacts.
        if (this.activity.paiMaiDialog != null) {
            String paimaiId = bean.getUserId();
            if (!TextUtils.isEmpty(paimaiId) && paimaiId.equals(UserSession.getUserId())) {
                // A user already in a mic link gets a toast, and the method returns before any
                // state changes.
                if (this.activity.isInMicLink) {
                    ToastUtils.showShort(this.activity.getString(R.string.lian_mai_tip));
                    return;
                }
                this.activity.isChorusActive = true;
                this.activity.paiMaiDialog.setCloseVisible(true);
                this.activity.paiMaiDialog.switchRightContentView(PaiMaiAutherDialog.MaiViewState.View_MaiList);
                // The dialog counts down from the time carried in the queue entry.
                this.activity.paiMaiDialog.startMaiTimer(bean.getUserTime());
                this.activity.mStartChours.setVisibility(View.GONE);
                this.activity.mLrcChorusView.setVisibility(View.GONE);
                this.activity.micStatus = "2";
                // A fresh invite that targets anchorId2 and anchorName replaces any earlier one,
                // and publishing then starts with it.
                this.activity.inviteEntity = new InviteEntity();
                this.activity.inviteEntity.setUser_id(this.activity.anchorId2);
                this.activity.inviteEntity.setUsername(this.activity.anchorName);
                this.activity.doPublish(false, this.activity.inviteEntity);
                this.activity.chatListener.sendStreamRoomMic(UserSession.getUserName(), UserSession.getUserId(), this.activity.anchorId3, new LiveRoomMessageListenerC(this));
                if (this.activity.isSelfUser()) {
                    this.activity.tvExtractLian.setText("连麦中");
                    this.activity.tvExtractLian.setVisibility(View.VISIBLE);
                }
                // The song list is requested only when both activityId and the invite's user id
                // are non-empty. Every branch ends with a return.
                if (!TextUtils.isEmpty(this.activity.activityId) && !TextUtils.isEmpty(this.activity.inviteEntity.getUser_id())) {
                    this.activity.chatSender.requestSongList(this.activity.TAG, this.activity.activityId, this.activity.inviteEntity.getUser_id());
                    return;
                }
                return;
            }
            return;
        }
    }
}
