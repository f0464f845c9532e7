/*
 * Handles the mic-queue dialog's actions on the host screen: closing or banning a linked user,
 * choosing a user to link with, and changing mic control. The handlers read the activity's link
 * state, current invite and flags such as autoAccept, then call the live API. Close and ban share
 * one teardown order: send the close request, re-request a link when autoAccept is on, hide the
 * show-all view if the big view is enlarged, then stop the stream whose id is derived from the
 * invited user's id.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.utils.ToastUtil;

class LivePaiMaiCallback implements PaiMaiDialog.OnMaiControlListener {
    final LiveActivity activity;

    LivePaiMaiCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMaiClosed(PaiMaiListBean bean) {
        if (activity.lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) { //当前有人连麦
            // Without a current invite there is no user id to close, so the request is dropped
            // even in single-room state.
            if (activity.currentInvite == null) {
                return;
            }
            //关闭连麦
            activity.liveApi.sendCloseMic(UserSession.getUserId(), UserSession.getToken(), activity.currentInvite.getUser_id(), new LinkBreakMessageListener(this));
            // With autoAccept on, the same user is asked to link again, with the argument "3",
            // right after the close request is sent.
            if (activity.autoAccept) {
                activity.requestLianMai(activity.currentInvite.getUser_id(), "3");
            }

            if (activity.mBigViewLive.isLarge()) {
                activity.mShowAllView.setVisibility(View.GONE);
            }

            activity.stopMyStream(StreamIdHelper.streamIdFrom(activity.currentInvite.getUser_id()));
        }
    }

    @Override
    public void onBanStateChanged(String userId) {
        // The ban request goes out for the given user whether or not anyone is linked; the
        // teardown below runs only while a single-room link with a current invite exists.
        activity.liveApi.sendBanMic(userId, new MicMuteListener(this, userId));

        if (activity.lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom && activity.currentInvite != null) {
            activity.liveApi.sendCloseMic(UserSession.getUserId(), UserSession.getToken(), activity.currentInvite.getUser_id(), new LianMaiDisconnectListener(this));

            if (activity.autoAccept) {
                activity.requestLianMai(activity.currentInvite.getUser_id(), "3");
            }

            if (activity.mBigViewLive.isLarge()) {
                activity.mShowAllView.setVisibility(View.GONE);
            }

            activity.stopMyStream(StreamIdHelper.streamIdFrom(activity.currentInvite.getUser_id()));
        }
    }

    @Override
    public void onTopMaiSelected(PaiMaiListBean listBean) {
        if (listBean == null) {
            return;
        }
        Long sendTime = activity.lastSendTimes.get(listBean.getUserId());
        // Linking is refused while the stored time for this user is later than
        // currentTimeMillis()/1000.
        if (sendTime != null && sendTime > System.currentTimeMillis() / 1000) {
            ToastUtils.showShort("不可与禁言观众连麦");
            return;
        }

        // Once the stored-time check passes, the remaining checks run in order: chorus mode, then
        // an active entertainment mode (autoAccept or canExtract), then an existing link; an
        // invite is sent only when all of them pass.
        if (activity.isChorusMode()) {
            ToastUtils.showShort("畅享合唱不可与观众连麦");
            return;
        }

        if (activity.autoAccept || activity.canExtract) {
            ToastUtil.showToastAlways(activity, "娱乐活动开启中，无法在此处连麦");
        } else if (activity.lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
            ToastUtil.showToastAlways(BaseApplication.peekInstance(), "你正在连麦中，请先断开当前连麦");
        } else {
            activity.sendInviteMai(listBean.getUserId());
        }
    }

    @Override
    public void onControlStateChanged(String userId) {
        // The current linked user is the first argument to the control request, so without an
        // invite the change is ignored.
        if (activity.currentInvite != null) {
            activity.liveApi.sendControlMic(activity.currentInvite.getUser_id(), userId, new LiveWhiteListMessageListener(this));
        }
    }

}
