/*
 * Answers the PaiMaiDialog apply choices. A refusal or an approval of a queued user sends the
 * matching refuse or agree message through the activity's chatListener, using that user's name,
 * avatar, id and time.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;

class LivePcPaiMaiDialogCallback implements PaiMaiDialog.OnApplyListener {
    final LivePcActivity activity;

    LivePcPaiMaiDialogCallback(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onApplyRefused(PaiMaiListBean refuseBean) {
        // A null bean is skipped, so no message is sent and no send listener is created.
        if (refuseBean != null) {
            // LivePcPaiMaiMessageListener receives this callback object so it can reach the
            // activity when the send completes.
            this.activity.chatListener.sendRefuseSortMic(refuseBean.getUserName(), refuseBean.getUserAvater(), refuseBean.getUserId(), refuseBean.getUserTime(), new LivePcPaiMaiMessageListener(this));
        }
    }

    @Override
    public void onApplyAllowed(PaiMaiListBean allowBean) {
        if (allowBean != null) {
            // The agree path passes a LivePcMaiStartListener instead, so the send result of an
            // approval and of a refusal are handled by different listeners.
            this.activity.chatListener.sendAgreeSortMic(allowBean.getUserName(), allowBean.getUserAvater(), allowBean.getUserId(), allowBean.getUserTime(), new LivePcMaiStartListener(this));
        }
    }
}
