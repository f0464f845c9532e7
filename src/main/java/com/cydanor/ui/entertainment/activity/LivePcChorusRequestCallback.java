/*
 * Answers a chorus request that ReceiveChorusRequestDialog shows on LivePcActivity. Accepting
 * resets activity state, copies request fields into the activity and posts a danmu music notice.
 * It then sends an invite and one or two sendTvMusicChorus messages through chatListener.
 * Cancelling sends a refusal.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.ui.session.UserSession;

class LivePcChorusRequestCallback implements ReceiveChorusRequestDialog.ChorusRequestListener {
    final LivePcActivity activity;

    LivePcChorusRequestCallback(LivePcActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAccept(ChorusMusicEntity chorusRequest) {
        // resetState runs before the null check, so even a null request clears the activity's
        // state.
        this.activity.resetState();
        LogUtils.a(new Object[]{"LivePcActivity onStartChorusClicked() showReceiveChorusRequestDialog  chorusRequest : " + chorusRequest});
        if(chorusRequest == null) {
            return;
        }

        // Fields land under names unlike their getters: user ID to anchorName, song code to
        // pictureUrl, song name to chorusSongUrl, singer to chorusSongTitle.
        this.activity.anchorName = chorusRequest.getUser_id();
        this.activity.pictureUrl = chorusRequest.getSongcode();
        this.activity.chorusSongUrl = chorusRequest.getSongName();
        this.activity.chorusSongTitle = chorusRequest.getSinger();
        String tvId = chorusRequest.getToTvId();

        // The notice is posted before the chatListener check, so it goes out even when nothing
        // else is sent.
        this.activity.postDanmuMusicNotice(this.activity.chorusSongUrl);
        if(this.activity.chatListener == null) {
            return;
        }

        this.activity.chatListener.sendMusicChorusInvite(UserSession.getUserId(), this.activity.anchorName, new ChorusAcceptMessageListener(this));
        // TV mode sends type "6" to the current user name, plus a second copy to tvId when one is
        // given; otherwise a single type "1" goes to the current user name.
        if(this.activity.isTvMode()) {
            this.activity.chatListener.sendTvMusicChorus("6", this.activity.chorusSongUrl, this.activity.chorusSongTitle, chorusRequest.getMp3_url(), chorusRequest.getMp3bc_url(), chorusRequest.getLrc_url(), this.activity.anchorName, this.activity.currentUserName, new ChorusAcceptMessageListener(this));
            if(!TextUtils.isEmpty(tvId)) {
                this.activity.chatListener.sendTvMusicChorus("6", this.activity.chorusSongUrl, this.activity.chorusSongTitle, chorusRequest.getMp3_url(), chorusRequest.getMp3bc_url(), chorusRequest.getLrc_url(), this.activity.anchorName, tvId, new ChorusAcceptMessageListener(this));
            }
        }
        else {
            this.activity.chatListener.sendTvMusicChorus("1", this.activity.chorusSongUrl, this.activity.chorusSongTitle, chorusRequest.getMp3_url(), chorusRequest.getMp3bc_url(), chorusRequest.getLrc_url(), this.activity.anchorName, this.activity.currentUserName, new ChorusAcceptMessageListener(this));
        }
    }

    @Override
    public void onCancel(ChorusMusicEntity chorusRequest) {
        // A null request, or no chatListener, sends no refusal.
        if(chorusRequest == null || this.activity.chatListener == null) {
            return;
        }

        this.activity.chatListener.sendRefuseMic(UserSession.getUserId(), UserSession.getUserName(), chorusRequest.getUser_id(), new ChorusLivePcMessageListener(this));
    }
}
