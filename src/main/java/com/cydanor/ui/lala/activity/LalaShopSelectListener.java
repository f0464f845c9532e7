package com.cydanor.ui.lala.activity;

import com.cydanor.entity.LaLaShopBean;
import com.cydanor.ui.entertainment.window.LaLaShopDialog;

/**
 * Applies a shop picked in the dialog: shows its name, stores the bean on LaLaAddPartyActivity and
 * requests that shop's business info by its user id.
 */
class LalaShopSelectListener implements LaLaShopDialog.ShopSelectListener {
  final LalaShopListCallback callback;

  LalaShopSelectListener(LalaShopListCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onShopSelected(LaLaShopBean shop) {
    // The activity is reached through the callback that created this listener.
    callback.activity.mSelectBusinessView.setText(shop.getShop_name());
    callback.activity.shopBean = shop;
    callback.activity.requestBusinessInfo(shop.getUser_id());
  }
}
