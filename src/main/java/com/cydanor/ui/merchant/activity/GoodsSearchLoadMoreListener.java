package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class GoodsSearchLoadMoreListener implements a_2 {
  final GoodsSearchActivity activity;

  GoodsSearchLoadMoreListener(GoodsSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(h_2 refreshlayout) {
    // mPage advances before the request, whatever it returns. For example, 1 becomes 2.
    activity.mPage = activity.mPage + 1;
    activity.mPresenter.getGoodsList(activity.TAG, activity.mPage, activity.mKeyword, "", "", "");
    refreshlayout.a(1000);
  }
}
