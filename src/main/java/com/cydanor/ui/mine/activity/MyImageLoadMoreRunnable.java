package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyImageLoadMoreRunnable implements java.lang.Runnable {
  final MyImageLoadMoreListener owner;

  final RefreshLayout refreshLayout;

  MyImageLoadMoreRunnable(MyImageLoadMoreListener owner,
      RefreshLayout refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @java.lang.Override
  public void run() {
    MyImageActivity activity = owner.activity;
    // The page offset grows by a fixed 10 per load, for example 10 to 20, and ignores pageSize.
    activity.page += 10;
    // Passes "0" here, where the video list passes "1".
    activity.imagePresenter.loadMedia(activity.TAG, "0", "" + owner.activity.page, owner.activity.pageSize);
    refreshLayout.finishLoadMore();
  }
}
