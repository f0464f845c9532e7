/*
 * Reacts to the choice made in a MaiWindow for LiveActivity. Agreeing records the invite as
 * currentInvite, sends an agree message and closes the window. Refusing sends a refusal, calls
 * requestLianMai with "4" when autoAccept is set and closes the window. When canExtract holds and
 * the invite's user matches bannerUrl, it also marks the extract button as refused.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;

import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.session.UserSession;

class LiveMaiWindowCallback implements MaiWindow.MaiWindowListener {
    final LiveActivity activity;
    final MaiWindow window;

    LiveMaiWindowCallback(LiveActivity activity, MaiWindow window) {
        super();
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onAgree(InviteEntity inviteEntity) {
        this.activity.currentInvite = inviteEntity;
        this.activity.liveApi.sendAgreeMic(inviteEntity.getUsername(), inviteEntity.getUser_id(), new InviteAcceptListener(this, inviteEntity));
        this.window.dismiss();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRefuse(InviteEntity inviteEntity) {
        this.activity.liveApi.sendRefuseMic(UserSession.getUserId(), UserSession.getUserName(), inviteEntity.getUser_id(), new LiveMaiRefuseMessageListener(this));
        if(this.activity.autoAccept) {
            this.activity.requestLianMai(inviteEntity.getUser_id(), "4");
        }

        this.window.dismiss();
        if(this.activity.canExtract) {
            if(this.activity.bannerUrl.equals(inviteEntity.getUser_id())) {
                // extractState "4" goes with the "已拒绝" label and a non-clickable button, so it
                // can't be pressed again.
                this.activity.extractState = "4";
                this.activity.btnExtractLian.setText("已拒绝");
                this.activity.btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
                this.activity.btnExtractLian.setClickable(false);
            }
        }
    }
}
