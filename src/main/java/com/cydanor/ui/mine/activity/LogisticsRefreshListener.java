package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Pull-to-refresh handler for the logistics screen; it delays the work and does not run it
 * directly.
 */
class LogisticsRefreshListener implements c_2 {
  final LogisticsActivity activity;

  LogisticsRefreshListener(LogisticsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull h_2 refreshLayout) {
    // The refresh task runs 1000 ms later, posted on the layout's own view rather than at once.
    refreshLayout.getLayout().postDelayed(new LogisticsRefreshRunnable(this, refreshLayout), 1000);
  }
}
