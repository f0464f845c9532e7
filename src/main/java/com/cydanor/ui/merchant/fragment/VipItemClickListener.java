/*
 * Opens the VIP agreement dialog for a tapped application item, reusing one dialog instance kept
 * on the VIP list fragment.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.adapter.LaLaVipShopAdapter;
import com.cydanor.dialog.AgreeVipDialog;
import com.cydanor.entity.PleaseExtendData;

/**
 * VIP列表项目点击
 */
class VipItemClickListener implements LaLaVipShopAdapter.PleaseExtendClickListener {
    final VipListFragment fragment;

    VipItemClickListener(VipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PleaseExtendData pleaseExtendData) {
        if(fragment.agreeDialog==null){
            fragment.agreeDialog=new AgreeVipDialog();
        }
        fragment.agreeDialog.setVipData(pleaseExtendData);
        // Each tap attaches a new callback. The callback submits the review for whichever item the
        // dialog passes back.
        fragment.agreeDialog.setDismissListener(new AgreeVipCallback(this));
        fragment.agreeDialog.showSafely(fragment.getChildFragmentManager());
    }
}
