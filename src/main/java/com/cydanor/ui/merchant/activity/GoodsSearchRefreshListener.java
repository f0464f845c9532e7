/*
 * Pull-down reruns the current keyword search from page 1. The reset page means later load-more
 * calls count on from there.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GoodsSearchRefreshListener implements OnRefreshListener {
  final GoodsSearchActivity activity;

  GoodsSearchRefreshListener(GoodsSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    activity.mPage = 1;
    activity.mPresenter.search(activity.TAG, activity.mPage, activity.mKeyword, "", "", "");
    // The header closes after a fixed 1000 ms delay.
    refreshlayout.finishRefresh(1000);
  }
}
