/*
 * Applies a shop chosen in LaLaWithShopDialog to the appointment fragment. It shows the shop's
 * name, stores it as shopBean, and then requests the trip time using the shop's user id.
 */
package com.cydanor.ui.lala.fragment;

import com.cydanor.entity.LaLaShopBean;
import com.cydanor.ui.entertainment.window.LaLaWithShopDialog;

class ShopPickCallback implements LaLaWithShopDialog.WithShopSelectListener {
    final ShopListCallback parent;

    ShopPickCallback(ShopListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onShopSelected(LaLaShopBean shopBean) {
        this.parent.fragment.mSelectShopView.setText(shopBean.getShop_name());
        this.parent.fragment.shopBean = shopBean;
        this.parent.fragment.requestTripTime(shopBean.getUser_id());
    }
}
