/*
 * Completes a logistics pull-to-refresh by having the listener's activity reload page 0, then
 * ending the refresh animation on the given layout.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class LogisticsRefreshRunnable implements Runnable {
  final LogisticsRefreshListener listener;

  final RefreshLayout refreshLayout;

  LogisticsRefreshRunnable(LogisticsRefreshListener listener, RefreshLayout refreshLayout) {
    this.listener = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    listener.activity.loadPage(0);
    refreshLayout.finishRefresh();
  }
}
