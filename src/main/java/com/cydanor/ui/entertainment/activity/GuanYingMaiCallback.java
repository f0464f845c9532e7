/*
 * Handles the answer to one InviteEntity shown in a MaiWatchWindow on the GuanYing watch screen,
 * reading and writing the activity's fields directly. Each callback moves its work onto the UI
 * thread with runOnUiThread. Both onAgree and onRefuse first cancel the pending dismissRunnable on
 * messageHandler when that handler exists.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.utils.ToastUtil;

import java.util.Iterator;

class GuanYingMaiCallback implements MaiWatchWindow.MaiWatchListener {
    final GuanYingWatchLiveActivity activity;
    final InviteEntity entity;

    public GuanYingMaiCallback(GuanYingWatchLiveActivity activity, InviteEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onAgree() {
        activity.runOnUiThread(() -> {
            if (activity.messageHandler != null) {
                activity.messageHandler.removeCallbacks(activity.dismissRunnable);
            }
            // While a mic link is already running, agreeing only shows a toast; no state changes
            // and nothing is published.
            if (activity.isInMicLink) {
                ToastUtil.showToastAlways(activity, activity.getString(R.string.lian_mai_tip));
                return;
            }
            // The invite is recorded and mStartChours and mLrcChorusView are hidden before
            // doPublish runs with the invite's data.
            activity.isChorusActive = true;
            activity.inviteEntity = entity;
            activity.mStartChours.setVisibility(View.GONE);
            activity.mLrcChorusView.setVisibility(View.GONE);
            activity.micStatus = "2";

            activity.doPublish(false, entity);
            // The room is then told through chatListener, using the session nickname and id and
            // anchorId3; the reply goes to a GuanYingMaiMessageListener built on this callback.
            activity.chatListener.sendStreamRoomMic(UserSession.getNickname(), UserSession.getUserId(), activity.anchorId3,
                    new GuanYingMaiMessageListener(this));
            if (activity.isSelfUser()) {
                //show extract
                activity.tvExtractLian.setText("连麦中");
                activity.tvExtractLian.setVisibility(View.VISIBLE);
            }
            // The song list is requested only when both activityId and the invite's user id are
            // non-empty.
            if (!TextUtils.isEmpty(activity.activityId) && !TextUtils.isEmpty(entity.getUser_id())) {
                activity.chatSender.requestSongList(activity.TAG, activity.activityId, entity.getUser_id());
            }
        });
    }

    @Override
    public void onRefuse() {
        activity.runOnUiThread(() -> {
            if (activity.messageHandler != null) {
                activity.messageHandler.removeCallbacks(activity.dismissRunnable);
            }
            if (activity.paiMaiDialog == null) {
                return;
            }
            // Only the first entry whose user id equals the current user's is removed, through the
            // iterator, and then the adapter and count are refreshed. With no match, nothing is
            // refreshed.
            if (activity.paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = activity.paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean listBean = iterator.next();
                    if (listBean.getUserId().equals(UserSession.getUserId())) {
                        iterator.remove();
                        if (activity.paiMaiDialog.getDefaultTag() != null) {
                            activity.paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        activity.paiMaiDialog.updateLianMaiNumber();
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onError(String msg) {
        // The error text goes to ToastUtils.showShort on the UI thread because this callback may arrive on
        // another thread.
        activity.runOnUiThread(() -> ToastUtils.showShort(msg));
    }
}
