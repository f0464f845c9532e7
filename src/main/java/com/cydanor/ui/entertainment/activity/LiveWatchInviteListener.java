/*
 * Answers a mic-link invite window for LiveWatchActivity using the InviteEntity captured at
 * construction. Every reply runs on the UI thread, and agreeing and refusing both first cancel the
 * pending autoHideTask on handler. Agreeing starts publishing and switches the layout to mic-link
 * mode; refusing takes the current user out of the queue shown in paiMaiDialog.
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

import java.util.Iterator;

class LiveWatchInviteListener implements MaiWatchWindow.MaiWatchListener {
    final LiveWatchActivity activity;
    final InviteEntity entity;

     LiveWatchInviteListener(LiveWatchActivity activity, InviteEntity entity) {
        this.activity=activity;
        this.entity=entity;
    }

    @Override
    public void onAgree() {
        activity.runOnUiThread(() -> {
            if (activity.handler != null)
                activity.handler.removeCallbacks(activity.autoHideTask);

            // When already connected, a tip is shown and nothing else changes, though the
            // auto-hide task stays cancelled.
            if (activity.isConnected) {
                ToastUtils.showShort(activity.getString(R.string.lian_mai_tip));
                return;
            }
            activity.micConnected = true;
            activity.inviteEntity = entity;
            activity.updateVideoLayout(1,1);
            activity.mStartChours.setVisibility(View.VISIBLE);
            activity.mLrcChorusView.setVisibility(View.GONE);
            activity.doPublish(entity);

            if (activity.isHost()) {
                activity.tvExtractLian.setText("连麦中");
                activity.tvExtractLian.setVisibility(View.VISIBLE);
            }
                activity.chorusName="2";

            // A null entity yields an empty user id, so the song list is requested only when both
            // activityId and the inviter's user id are non-empty.
            if (!TextUtils.isEmpty(activity.activityId) && !TextUtils.isEmpty(entity != null ? entity.getUser_id() : "")) {
                activity.presenter.requestSongList(activity.TAG, activity.activityId, entity != null ? entity.getUser_id() : "");
            }
        });
    }

    @Override
    public void onRefuse() {
        activity.runOnUiThread(() -> {
            if (activity.handler != null)
                activity.handler.removeCallbacks(activity.autoHideTask);

            if (activity.paiMaiDialog != null && activity.paiMaiDialog.getMaiList() != null) {
                // The iterator's remove avoids a ConcurrentModificationException, and break stops
                // after the first match, so one entry for the current user is dropped before the
                // list and count refresh.
                Iterator<PaiMaiListBean> iterator = activity.paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(UserSession.getUserId())) {
                        iterator.remove();
                        if (activity.paiMaiDialog.getDefaultTag() != null) {
                            activity.paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        activity.paiMaiDialog.updateLianMaiNumber();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onError(String msg) {
        activity.runOnUiThread(() -> ToastUtils.showShort(msg));
    }
}
