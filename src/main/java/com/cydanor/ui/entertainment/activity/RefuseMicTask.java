/*
 * Runnable that refuses a mic-link invitation. It sends the refusal through the activity's liveApi
 * to the user named in the InviteEntity, then removes the current user from the paiMaiDialog
 * waiting list if it is there, and finally closes the invitation window.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.session.UserSession;

import java.util.Iterator;

/**
 * 拒绝连麦
 */
class RefuseMicTask implements Runnable {
    final WatchLiveActivity activity;
    final InviteEntity entity;
    final MaiWatchWindow window;

    RefuseMicTask(WatchLiveActivity activity, InviteEntity entity, MaiWatchWindow window) {
        this.activity = activity;
        this.entity = entity;
        this.window = window;
    }

    @Override
    public void run() {
        Log.e(activity.TAG, "sendRefuseMic...");
        // The refusal is sent first; its listener does not hold up the list update or the dismiss
        // below.
        activity.liveApi.sendRefuseMic(UserSession.getUserId(), UserSession.getUserName(), entity.getUser_id(), new RefuseMicMessageListener(this));

        //拒绝后移除等待连麦名单
        if (activity.paiMaiDialog != null && activity.paiMaiDialog.getMaiList() != null) {
            Iterator<PaiMaiListBean> iterator = activity.paiMaiDialog.getMaiList().iterator();
            while (iterator.hasNext()) {
                // Matches on the current user's id, not on the id in the invitation; each entry's
                // getUserId must be non-null.
                if (iterator.next().getUserId().equals(UserSession.getUserId())) {
                    iterator.remove();
                    if (activity.paiMaiDialog.getDefaultTag() != null) {
                        activity.paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    activity.paiMaiDialog.updateLianMaiNumber();
                    // Stops at the first match, so only one entry is removed even if the id
                    // appears twice.
                    break;
                }
            }
        }
        // The window is dismissed on every path.
        window.dismiss();

    }
}
