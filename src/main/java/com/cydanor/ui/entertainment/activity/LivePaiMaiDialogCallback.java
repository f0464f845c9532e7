/*
 * Turns a host's decision in PaiMaiDialog into a message sent through LiveActivity.liveApi. A
 * refusal calls sendRefuseSortMic and an approval calls sendAgreeSortMic, each with the
 * applicant's name, avatar, id and time.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;

class LivePaiMaiDialogCallback implements PaiMaiDialog.OnApplyListener {
    final LiveActivity activity;
    final PaiMaiListBean bean;

    public LivePaiMaiDialogCallback(LiveActivity activity, PaiMaiListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onApplyRefused(PaiMaiListBean paiMaiListBean) {
        // A null entry is ignored, so no message is sent.
        if (paiMaiListBean == null) {
            return;
        }
        // After the refusal is sent, LiveMaiAcceptListener dismisses the dialog.
        activity.liveApi.sendRefuseSortMic(paiMaiListBean.getUserName(), paiMaiListBean.getUserAvater(),
                paiMaiListBean.getUserId(), paiMaiListBean.getUserTime(), new LiveMaiAcceptListener(LivePaiMaiDialogCallback.this));
    }

    @Override
    public void onApplyAllowed(PaiMaiListBean paiMaiListBean) {
        if (paiMaiListBean == null) {
            return;
        }
        // An approval is followed by LiveInviteMessageListener instead.
        activity.liveApi.sendAgreeSortMic(paiMaiListBean.getUserName(), paiMaiListBean.getUserAvater(),
                paiMaiListBean.getUserId(), paiMaiListBean.getUserTime(), new LiveInviteMessageListener(LivePaiMaiDialogCallback.this));
    }
}
