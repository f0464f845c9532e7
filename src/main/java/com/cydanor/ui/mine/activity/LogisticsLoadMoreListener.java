/*
 * On load-more, waits 1000 ms on the activity's own refresh layout, then runs
 * LogisticsLoadMoreRunnable with this listener and the layout to finish.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LogisticsLoadMoreListener implements OnLoadMoreListener {
  final LogisticsActivity activity;

  LogisticsLoadMoreListener(LogisticsActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.refreshLayout.getLayout().postDelayed(new LogisticsLoadMoreRunnable(this, refreshLayout), 1000);
  }
}
