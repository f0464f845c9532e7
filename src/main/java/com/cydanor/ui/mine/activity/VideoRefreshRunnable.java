package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;

class VideoRefreshRunnable implements Runnable {
  final MyVideoRefreshListener listener;

  final h_2 refreshLayout;

  VideoRefreshRunnable(MyVideoRefreshListener listener, h_2 refreshLayout) {
    this.listener = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // Page resets to 0 before the request, so the list reloads from the start with media type "1".
    listener.activity.page = 0;
    listener.activity.presenter.getMediaList(listener.activity.TAG, "1", listener.activity.page + "", listener.activity.pageSize);
    refreshLayout.f();
  }
}
