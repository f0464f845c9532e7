package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class OrderMineLoadMoreListener implements a_2 {
  final OrderMineFragment fragment;

  OrderMineLoadMoreListener(OrderMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(h_2 refreshLayout) {
    // Posts on the fragment's own refreshLayout view, not on the one passed in, after 1000 ms.
    fragment.refreshLayout.getLayout().postDelayed(new OrderMineLoadMoreRunnable(this, refreshLayout), 1000);
  }
}
