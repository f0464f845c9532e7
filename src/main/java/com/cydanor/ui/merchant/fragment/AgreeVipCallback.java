/*
 * Turns the two answers of the VIP agreement dialog into review submissions on the VIP list
 * fragment, which it reaches through the item click listener that created it.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.dialog.AgreeVipDialog;
import com.cydanor.entity.PleaseExtendData;
import com.cydanor.entity.ToExamineBody;
import com.cydanor.ui.session.UserSession;

/**
 * 回调监听
 */
class AgreeVipCallback implements AgreeVipDialog.VipAgreementListener {
    final VipItemClickListener outer;

    AgreeVipCallback(VipItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAgree(PleaseExtendData pleaseExtendData) {
        // The body carries the current session token and the item's id with status "1". The
        // disagree path differs only in sending "3".
        outer.fragment.submitExamine(new ToExamineBody(UserSession.getToken(),pleaseExtendData.getId(),"1"));
    }

    @Override
    public void onDisagree(PleaseExtendData pleaseExtendData) {
        outer.fragment.submitExamine(new ToExamineBody(UserSession.getToken(),pleaseExtendData.getId(),"3"));
    }
}
