/*
 * On pull-to-refresh, posts LogisticsRefreshRunnable with a 1000 ms delay on the layout passed in,
 * giving it this listener and that layout to finish.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LogisticsRefreshListener implements OnRefreshListener {
  final LogisticsActivity activity;

  LogisticsRefreshListener(LogisticsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshLayout.getLayout().postDelayed(new LogisticsRefreshRunnable(this, refreshLayout), 1000);
  }
}
