/*
 * Requests the next page of the video list from the presenter with the fixed first argument "1",
 * then ends the load-more state.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyVideoLoadMoreRunnable implements java.lang.Runnable {
  final MyVideoLoadMoreListener owner;

  final RefreshLayout refreshLayout;

  MyVideoLoadMoreRunnable(MyVideoLoadMoreListener owner,
      RefreshLayout refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @java.lang.Override
  public void run() {
    MyVideoActivity activity = owner.activity;
    // The offset steps by a fixed 10 whatever pageSize is, for example 0 to 10.
    activity.page += 10;
    activity.presenter.loadMedia(activity.TAG, "1", "" + owner.activity.page, owner.activity.pageSize);
    refreshLayout.finishLoadMore();
  }
}
