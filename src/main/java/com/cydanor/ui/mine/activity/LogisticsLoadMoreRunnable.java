package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;

class LogisticsLoadMoreRunnable implements java.lang.Runnable {
  final LogisticsLoadMoreListener owner;

  final h_2 refreshLayout;

  LogisticsLoadMoreRunnable(LogisticsLoadMoreListener owner,
      h_2 refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @java.lang.Override
  public void run() {
    LogisticsActivity activity = owner.activity;
    // Uses the current item count as the next offset, so 20 loaded items request from 20.
    activity.loadData(activity.adapter.getData().size());
    refreshLayout.b();
  }
}
