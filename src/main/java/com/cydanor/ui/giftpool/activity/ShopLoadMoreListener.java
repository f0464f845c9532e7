/*
 * Pages the shop goods list forward by advancing ShopActivity.page and requesting the next slice.
 */
package com.cydanor.ui.giftpool.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShopLoadMoreListener implements OnLoadMoreListener {

  final ShopActivity activity;

  ShopLoadMoreListener(ShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // the next page starts 10 items further on
    activity.page += 10;
    activity.requestGoodsList();
    // The loading footer closes right away instead of waiting for the reply.
    refreshLayout.finishLoadMore();
  }
}
