/*
 * Handles the PC host's mic-queue dialog: inviting a queued viewer, changing a linked guest's mic
 * control, removing a queue entry or ending a link, and muting a user. Each action goes out as a
 * chat message through activity.chatListener. Follow-up view changes happen in the message-sent
 * listeners. Ending a single-room link hides the link views, stops the guest's stream and resets
 * lianMaiState to ZGLianMaiState_NULL, in that order.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.utils.ToastUtil;

class LivePaiMaiListener implements PaiMaiDialog.OnMaiControlListener {
    final LivePcActivity activity;

    LivePaiMaiListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopMaiSelected(PaiMaiListBean paiMaiListBean) {
        //邀请对方连麦
        if (paiMaiListBean == null) {
            return;
        }
        //如果正在语音合唱不能点击
        if (activity.isChorusMode()) {
            ToastUtils.showShort("畅享合唱不可与观众连麦");
            return;
        }
        // lastTimeMap values are compared with the clock in seconds. For example, a stored 1000
        // with the time at 900 still blocks the invite. A user with no entry passes this check.
        Long lastTime = activity.lastTimeMap.get(paiMaiListBean.getUserId());
        if (lastTime != null && lastTime > System.currentTimeMillis() / 1000) {
            ToastUtils.showShort("不可与禁言观众连麦");
            return;
        }
        // The checks run in order, and the first one that fails shows its toast and returns. Only
        // a viewer who passes every check reaches sendInviteMai.
        if (activity.autoLian || activity.extractEnabled) {
            ToastUtil.showToastAlways(activity, "娱乐活动开启中，无法在此处连麦");
            return;
        }
        if (activity.lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
            ToastUtil.showToastAlways(BaseApplication.peekInstance(), "你正在连麦中，请先断开当前连麦");
            return;
        }
        activity.sendInviteMai(paiMaiListBean.getUserId());
    }

    @Override
    public void onControlStateChanged(String status) {
        // With no current guest in inviteEntity2, the control change is dropped.
        if (activity.inviteEntity2 != null) {
            activity.chatListener.sendControlMic(activity.inviteEntity2.getUser_id(), status, new NoEmptyMessageListener(this));
        }
    }

    @Override
    public void onMaiClosed(PaiMaiListBean paiMaiListBean) {
        // With no link active, the user is only removed from the queue. In a link state other than
        // SingleRoom, nothing is sent.
        if (activity.lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
            activity.chatListener.sendDeleteUserSortMic(paiMaiListBean.getUserId(), new ChatNoMessageListener(this));
        } else if (activity.lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
            if (activity.inviteEntity2 == null) {
                return;
            }
            activity.chatListener.sendCloseMic(UserSession.getUserId(), UserSession.getUserName(), activity.inviteEntity2.getUser_id(), new LiveDisconnectMessageListener(this));
            if (activity.autoLian) {
                activity.sendLianMaiRequest(activity.inviteEntity2.getUser_id(), "3");
            }
            activity.hideLianViews();
            activity.stopPlayStream(StreamIdHelper.streamIdFrom(activity.inviteEntity2.getUser_id()));
            activity.lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        }
    }

    @Override
    public void onBanStateChanged(String userId) {
        // The mute message is sent in every state. Only a single-room link is also torn down
        // afterwards.
        activity.chatListener.sendBanMic(userId, new LiveMuteMessageListener(this, userId));
        if (activity.lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
            if (activity.inviteEntity2 == null) {
                return;
            }
            activity.chatListener.sendCloseMic(UserSession.getUserId(), UserSession.getUserName(), activity.inviteEntity2.getUser_id(), new LiveDisconnectListener(this));
            if (activity.autoLian) {
                activity.sendLianMaiRequest(activity.inviteEntity2.getUser_id(), "3");
            }
            activity.hideLianViews();
            activity.stopPlayStream(StreamIdHelper.streamIdFrom(activity.inviteEntity2.getUser_id()));
            activity.lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        }
    }
}
