package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class MyPlayBillRefreshListener implements c_2 {
  final MyPlayBillActivity activity;

  MyPlayBillRefreshListener(MyPlayBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h_2 refreshlayout) {
    activity.page = 1;
    activity.billPresenter.loadBills(activity.TAG, activity.page);
    refreshlayout.b(1000);
  }
}
