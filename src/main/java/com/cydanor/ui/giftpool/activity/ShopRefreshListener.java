/*
 * Pull-to-refresh resets page to 0 and reloads, so ShopRequestCallback then replaces the list
 * instead of appending.
 */
package com.cydanor.ui.giftpool.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopRefreshListener implements OnRefreshListener {

  final ShopActivity activity;

  ShopRefreshListener(ShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.page = 0;
    activity.requestGoodsList();
  }
}
