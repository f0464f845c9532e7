/*
 * Loads the next logistics page using the adapter's current item count as the offset, for example
 * 20 rows shown gives loadPage(20), then ends load-more.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class LogisticsLoadMoreRunnable implements java.lang.Runnable {
  final LogisticsLoadMoreListener owner;

  final RefreshLayout refreshLayout;

  LogisticsLoadMoreRunnable(LogisticsLoadMoreListener owner,
      RefreshLayout refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @java.lang.Override
  public void run() {
    LogisticsActivity activity = owner.activity;
    activity.loadPage(activity.adapter.getData().size());
    refreshLayout.finishLoadMore();
  }
}
