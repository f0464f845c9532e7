/*
 * Leaves the mic for the current user. It sends a close-mic message for the invite's user through
 * liveApi, removes the current user from the queue dialog's list, refreshes that list and its
 * count, and then dismisses the mic window.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;

import java.util.Iterator;

class MaiWatchRemoveTask implements Runnable {
    final LiveWatchActivity activity;
    final InviteEntity entity;
    final MaiWatchWindow window;

    MaiWatchRemoveTask(LiveWatchActivity liveWatchActivity, InviteEntity inviteEntity, MaiWatchWindow maiWatchWindow) {
        this.activity = liveWatchActivity;
        this.entity = inviteEntity;
        this.window = maiWatchWindow;
    }

    @Override
    public void run() {
        // The message is sent first, whatever the dialog's state. Its reply goes to
        // ChatRoomMaiRemoveMessageListener.
        this.activity.liveApi.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), this.entity.getUser_id(), new ChatRoomMaiRemoveMessageListener(this));
        // drop the current user's first entry from the queue list
        if (!(activity.paiMaiDialog == null || activity.paiMaiDialog.getMaiList() == null)) {
            Iterator<PaiMaiListBean> it = activity.paiMaiDialog.getMaiList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().getUserId().equals(UserSession.getUserId())) {
                    // Removing through the iterator keeps the loop from failing with
                    // ConcurrentModificationException.
                    it.remove();
                    // The adapter may be null, but updateLianMaiNumber still runs.
                    if (activity.paiMaiDialog.getDefaultTag() != null) {
                        activity.paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    activity.paiMaiDialog.updateLianMaiNumber();
                    // The loop stops after one removal, so further entries with the same user ID
                    // stay in the list.
                    break;
                }
            }
        }
        this.window.dismiss();
    }
}
