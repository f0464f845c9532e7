/*
 * Handles the viewer's answer in a MaiWatchWindow for WatchLiveActivity, always on the UI thread.
 * Agreeing records the invite, hides the chorus views and shows the user names, sets micStatus to
 * "2", starts publishing and requests the inviter's song list; this is skipped when the front
 * camera is on. Refusing removes the current user from the paiMaiDialog queue and refreshes its
 * list and count. Errors become a short toast.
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

class LiveWatchMaiWindowCallback implements MaiWatchWindow.MaiWatchListener {
    private final WatchLiveActivity activity;
    private final InviteEntity inviteEntity;

    LiveWatchMaiWindowCallback(WatchLiveActivity activity, InviteEntity inviteEntity) {
        this.activity = activity;
        this.inviteEntity = inviteEntity;
    }

    @Override
    public void onAgree() {
        activity.runOnUiThread(() -> {

            if (activity.uiHandler != null) {
                // Cancels the pending hideMaiRunnable before any other step, so it does not run
                // after the user answers.
                activity.uiHandler.removeCallbacks(activity.hideMaiRunnable);
            }
            // With the front camera active, only a tip is shown. Beyond the cancelled runnable, no
            // state changes.
            if (activity.frontCamera) {
                ToastUtil.showToastAlways(activity, activity.getString(R.string.lian_mai_tip));
                return;
            }
            activity.anchorOnLive = true;
            activity.chorusInvite = inviteEntity;
            activity.mStartChours.setVisibility(View.GONE);

            activity.textureView.setLeftUserNameVisibility(true);
            activity.tvAudience1.setRightUserNameVisibility(true);
            activity.mLrcChorusView.setVisibility(View.GONE);
            activity.micStatus = "2";
            // The views are changed before doPublish runs with false and the invite.
            activity.doPublish(false, inviteEntity);
            // Only the host gets the visible label.
            if (activity.isHost()) {
                activity.tvExtractLian.setText("连麦中");
                activity.tvExtractLian.setVisibility(View.VISIBLE);

            }
            // The song list is requested only when both the activity id and the inviter's user id
            // are non-empty.
            if (!TextUtils.isEmpty(activity.activityId) && !TextUtils.isEmpty(inviteEntity.getUser_id())) {
                activity.roomController.requestSongList(activity.TAG, activity.activityId, inviteEntity.getUser_id());
            }


        });
    }

    @Override
    public void onRefuse() {
        activity.runOnUiThread(() -> {
            if (activity.uiHandler != null) {
                activity.uiHandler.removeCallbacks(activity.hideMaiRunnable);
            }
            // Returns early when there is no dialog or no queue.
            if (activity.paiMaiDialog == null || activity.paiMaiDialog.getMaiList() == null)
                return;
            // Remove the current user from the queue; nothing to refresh if absent
            Iterator<PaiMaiListBean> iterator = activity.paiMaiDialog.getMaiList().iterator();
            boolean removed = false;
            while (iterator.hasNext()) {
                // Stops at the first match, so only one entry for the current user is removed.
                if (iterator.next().getUserId().equals(UserSession.getUserId())) {
                    iterator.remove();
                    removed = true;
                    break;
                }
            }
            if (!removed)
                return;
            // The adapter refresh is skipped when getDefaultTag returns null, but the count is
            // still updated.
            if (activity.paiMaiDialog.getDefaultTag() != null) {
                activity.paiMaiDialog.getDefaultTag().notifyDataSetChanged();
            }
            activity.paiMaiDialog.updateLianMaiNumber();
        });
    }

    @Override
    public void onError(String msg) {
        // The error text is passed to ToastUtils.showShort on the UI thread.
        activity.runOnUiThread(() -> ToastUtils.showShort(msg));
    }
}
