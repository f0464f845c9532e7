/*
 * IM send callback that, once its message has gone out, switches to the UI thread and starts a mic
 * link when the pai-mai dialog's lian-mai list holds exactly one entry. It shows and switches the
 * dialog's left content and starts its timer with that entry's user time. It then records the user
 * as inviteEntity2 and calls startLianMai with their id.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.InviteEntity;

class LivePcMaiStartListener extends EmCallbackAdapter {
    final LivePcPaiMaiDialogCallback parent;

    LivePcMaiStartListener(LivePcPaiMaiDialogCallback tempClass) {
        this.parent = tempClass;
    }


    @Override
    public void onMessageSent(EMMessage emMessage) {
        this.parent.activity.runOnUiThread(() -> {
            // If there is no dialog or the list size is anything other than one, nothing changes.
            // The single entry is always read at index 0.
            if (this.parent.activity.paiMaiDialog != null && this.parent.activity.paiMaiDialog.getLianMaiList().size() == 1) {
                Log.d("LivePcActivity", "startMaiTimer");
                this.parent.activity.paiMaiDialog.setLeftContentShown(true);
                this.parent.activity.paiMaiDialog.switchLeftContentView(true);
                this.parent.activity.paiMaiDialog.startMaiTimer(this.parent.activity.paiMaiDialog.getLianMaiList().get(0).getUserTime());
                this.parent.activity.inviteEntity2 = new InviteEntity();
                this.parent.activity.inviteEntity2.setUser_id(this.parent.activity.paiMaiDialog.getLianMaiList().get(0).getUserId());
                this.parent.activity.inviteEntity2.setUsername(this.parent.activity.paiMaiDialog.getLianMaiList().get(0).getUserName());
                this.parent.activity.startLianMai(this.parent.activity.paiMaiDialog.getLianMaiList().get(0).getUserId());
            }
        });
    }
}
