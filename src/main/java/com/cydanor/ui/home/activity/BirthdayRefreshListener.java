/*
 * Starts a pull-to-refresh reload for BirthdayActivity. Each refresh gesture schedules a
 * BirthdayRefreshTask to run one second later on the refresh layout's view.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class BirthdayRefreshListener implements OnRefreshListener {
  final BirthdayActivity activity;

  BirthdayRefreshListener(BirthdayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // postDelayed runs the task on the UI thread after 1000 ms, and the layout stays in its
    // refreshing state until the task finishes it.
    refreshLayout.getLayout().postDelayed(new BirthdayRefreshTask(this, refreshLayout), 1000L);
  }
}
