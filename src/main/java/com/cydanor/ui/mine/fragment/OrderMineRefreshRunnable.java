/*
 * Runs after the refresh delay: it resets paging, reloads orders, and closes the refresh
 * indicator.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class OrderMineRefreshRunnable implements Runnable {
  final OrderMineRefreshListener listener;

  final RefreshLayout refreshLayout;

  OrderMineRefreshRunnable(OrderMineRefreshListener listener, RefreshLayout refreshLayout) {
    this.listener = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // reload from the first page
    listener.fragment.start = 0;
    // With start at 0, OrderMineCallback replaces the whole list and can show the empty-state
    // image.
    listener.fragment.loadOrders();
    refreshLayout.finishRefresh();
  }
}
