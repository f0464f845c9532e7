/*
 * Answers the queue dialog through activity.liveApi and the activity's fields: applying sends the
 * user's name, avatar and id with the chosen minute to hostId, closing needs isConnected, and a
 * ready turn starts publishing toward hostId.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.session.UserSession;

/**
 * Mic-queue actions of the audience's PaiMaiAutherDialog: apply to the host's queue, close the
 * link, and start publishing once the current user's turn is ready.
 */
class LiveWatchPaiMaiListener implements PaiMaiAutherDialog.MaiListener {
    final LiveWatchActivity activity;

    LiveWatchPaiMaiListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMaiApply(String minute) {
        // The minute string from the dialog goes out unchanged, and the server's reply is handled
        // by LinkMicAppliedListener.
        activity.liveApi.sendApplySortMic(UserSession.getUserName(), UserSession.getUserAvatar(), UserSession.getUserId(),
                minute, activity.hostId, new LinkMicAppliedListener(this));
    }

    @Override
    public void onMaiClose() {
        // With no active link, nothing is sent and only a toast is shown.
        if (!activity.isConnected) {
            ToastUtils.showShort("当前暂无连麦!");
            return;
        }
        activity.liveApi.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), activity.hostId,
                new LinkBrokenListener(this));
    }

    @Override
    public void onMaiReady(PaiMaiListBean listBean) {
        // A null bean, an empty user id or another user's id each return here, so only the current
        // user's own turn goes on.
        if (listBean == null || TextUtils.isEmpty(listBean.getUserId()) || !listBean.getUserId().equals(UserSession.getUserId())) {
            return;
        }
        // An existing link blocks a second publish; the user gets the lian_mai_tip text instead.
        if (activity.isConnected) {
            ToastUtils.showShort(activity.getString(R.string.lian_mai_tip));
            return;
        }
        // The only field set on the entity is user_id, filled with hostId, before doPublish
        // receives it.
        InviteEntity entity = new InviteEntity();
        entity.setUser_id(activity.hostId);
        activity.doPublish(entity);
    }
}
