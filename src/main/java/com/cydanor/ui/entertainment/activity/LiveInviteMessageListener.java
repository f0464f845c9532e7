/*
 * Reacts to a sent invite message by moving to the UI thread and, when the mic-queue dialog lists
 * exactly one user, opening the dialog's left panel, starting that user's mic timer, recording
 * them as the current invite and agreeing to link with them.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.InviteEntity;

class LiveInviteMessageListener extends EmCallbackAdapter {

    final LivePaiMaiDialogCallback callback;

    LiveInviteMessageListener(LivePaiMaiDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
        // The dialog and activity fields are read and changed only inside runOnUiThread, so views
        // are updated from the main thread.
        callback.activity.runOnUiThread(() -> {
            // Proceeds only when the dialog's mic list holds exactly one item. Otherwise
            // sending has no local effect.
            if (callback.activity.paiMaiDialog != null && callback.activity.paiMaiDialog.getLianMaiList() != null
                    && callback.activity.paiMaiDialog.getLianMaiList().size() == 1) {
                Log.d("LiveActivity", "startMaiTimer");
                callback.activity.paiMaiDialog.setLeftContentShown(true);
                callback.activity.paiMaiDialog.switchLeftContentView(true);
                PaiMaiListBean linked = callback.activity.paiMaiDialog.getLianMaiList().get(0);
                callback.activity.paiMaiDialog.startMaiTimer(linked.getUserTime());
                // A new InviteEntity replaces any earlier current invite; later close, ban and
                // control actions take the linked user's id from this object.
                callback.activity.currentInvite = new InviteEntity();
                callback.activity.currentInvite.setUser_id(linked.getUserId());
                callback.activity.currentInvite.setUsername(linked.getUserName());
                callback.activity.executeAgreeLianMai(linked.getUserId());
            }
        });
    }

}
