package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class ApplyMachineListRefreshListener implements c_2 {
  final ApplyMachineListActivity activity;

  ApplyMachineListRefreshListener(ApplyMachineListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h_2 refreshlayout) {
    // Pull-to-refresh resets paging to page 1 before querying machines again.
    activity.mPage = 1;
    activity.mPresenter.queryMachines(activity.TAG, activity.mPage);
    refreshlayout.b(1000);
  }
}
