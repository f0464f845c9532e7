package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class OrderMineRefreshListener implements c_2 {
  final OrderMineFragment fragment;

  OrderMineRefreshListener(OrderMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull h_2 refreshLayout) {
    // Runs the reload 1000 ms later, posted on the view of the layout passed in.
    refreshLayout.getLayout().postDelayed(new OrderMineRefreshRunnable(this, refreshLayout), 1000);
  }
}
