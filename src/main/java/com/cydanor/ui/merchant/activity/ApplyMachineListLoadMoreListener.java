package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class ApplyMachineListLoadMoreListener implements a_2 {
  final ApplyMachineListActivity activity;

  ApplyMachineListLoadMoreListener(ApplyMachineListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(h_2 refreshlayout) {
    // mPage advances before the query, whatever it returns. For example, 3 becomes 4.
    activity.mPage = activity.mPage + 1  ;
    activity.mPresenter.queryMachines(activity.TAG, activity.mPage);
    refreshlayout.a(1000);
  }
}
