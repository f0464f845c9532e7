package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;

class LogisticsRefreshRunnable implements Runnable {
  final LogisticsRefreshListener listener;

  final h_2 refreshLayout;

  LogisticsRefreshRunnable(LogisticsRefreshListener listener, h_2 refreshLayout) {
    this.listener = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // Pull-to-refresh reload: data is requested again starting from 0.
    listener.activity.loadData(0);
    refreshLayout.f();
  }
}
