/*
 * Refuses a mic invitation. It sends a refuse message with the current user's id and nickname,
 * addressed to the invite entity's user id. It then removes the current user from the paiMaiDialog
 * list, refreshes that list and its count, and closes the invite window.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;

class GuanYingRefuseMicRunnable implements Runnable {
    final GuanYingWatchLiveActivity activity;
    final InviteEntity entity;
    final MaiWatchWindow window;

    @Override
    public void run() {
        Log.e(activity.TAG, "sendRefuseMic...");
        activity.chatListener.sendRefuseMic(UserSession.getUserId(), UserSession.getNickName(), entity.getUser_id(), new GuanYingRefuseMicListener(this));
        //更新主播麦位 数据刷新
        if (activity.paiMaiDialog != null && activity.paiMaiDialog.getMaiList() != null) {
            for (PaiMaiListBean mPaiMaiListBean : activity.paiMaiDialog.getMaiList()) {
                // Only the first entry whose user id equals the current user is removed; break
                // ends the loop right after the removal, so iteration does not go on over the
                // changed list.
                if (mPaiMaiListBean.getUserId().equals(UserSession.getUserId())) {
                    activity.paiMaiDialog.getMaiList().remove(mPaiMaiListBean);
                    if (activity.paiMaiDialog.getDefaultTag() != null) {
                        activity.paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    activity.paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }
        // The window is dismissed whether or not the dialog or its list exists.
        window.dismiss();
    }

    GuanYingRefuseMicRunnable(GuanYingWatchLiveActivity activity, InviteEntity entity, MaiWatchWindow window) {
        this.activity = activity;
        this.entity = entity;
        this.window = window;
    }
}
