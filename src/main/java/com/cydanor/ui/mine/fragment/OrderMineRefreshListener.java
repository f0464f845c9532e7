/*
 * Handles pull-to-refresh for OrderMineFragment by posting an OrderMineRefreshRunnable on the
 * refresh layout's view with a 1000 ms delay, rather than reloading at once.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderMineRefreshListener implements OnRefreshListener {
  final OrderMineFragment fragment;

  OrderMineRefreshListener(OrderMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshLayout.getLayout().postDelayed(new OrderMineRefreshRunnable(this, refreshLayout), 1000);
  }
}
