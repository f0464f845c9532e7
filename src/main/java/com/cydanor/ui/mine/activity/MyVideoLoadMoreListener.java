/*
 * Delays the video load-more by 1000 ms on the activity's refresh layout, then
 * MyVideoLoadMoreRunnable requests the next page and ends loading.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyVideoLoadMoreListener implements OnLoadMoreListener {
  final MyVideoActivity activity;

  MyVideoLoadMoreListener(MyVideoActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.refreshLayout.getLayout().postDelayed(new MyVideoLoadMoreRunnable(this, refreshLayout), 1000);
  }
}
