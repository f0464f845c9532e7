/*
 * Pull-down restarts the machine list. mPage goes back to 1 before the query, so later load-more
 * calls count up from there.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ApplyMachineListRefreshListener implements OnRefreshListener {
  final ApplyMachineListActivity activity;

  ApplyMachineListRefreshListener(ApplyMachineListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    activity.mPage = 1;
    activity.mPresenter.queryMachines(activity.TAG, activity.mPage);
    // The header closes after a fixed 1000 ms delay, whether or not the query has answered yet.
    refreshlayout.finishRefresh(1000);
  }
}
