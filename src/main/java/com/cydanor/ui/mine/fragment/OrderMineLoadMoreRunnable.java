/*
 * Runs after the load-more delay: it moves the fragment's start offset forward, requests orders,
 * and then ends the layout's loading indicator.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class OrderMineLoadMoreRunnable implements Runnable {
  final OrderMineLoadMoreListener listener;

  final RefreshLayout refreshLayout;

  OrderMineLoadMoreRunnable(OrderMineLoadMoreListener listener, RefreshLayout refreshLayout) {
    this.listener = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // advance to the next page of 10 orders
    listener.fragment.start += 10;
    // start must change first because OrderMineCallback appends only when start is non-zero, for
    // example 0 becomes 10.
    listener.fragment.loadOrders();
    refreshLayout.finishLoadMore();
  }
}
