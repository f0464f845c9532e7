/*
 * Runs the delayed pull-to-refresh for MyVideoActivity. It resets page to 0, has the presenter
 * call loadMedia with TAG, "1", that page and pageSize, then finishes the refresh on the layout.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class VideoRefreshRunnable implements Runnable {
  final MyVideoRefreshListener listener;

  final RefreshLayout refreshLayout;

  VideoRefreshRunnable(MyVideoRefreshListener listener, RefreshLayout refreshLayout) {
    this.listener = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    listener.activity.page = 0;
    listener.activity.presenter.loadMedia(listener.activity.TAG, "1", listener.activity.page + "", listener.activity.pageSize);
    refreshLayout.finishRefresh();
  }
}
