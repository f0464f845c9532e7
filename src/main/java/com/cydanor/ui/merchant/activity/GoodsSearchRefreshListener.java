package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class GoodsSearchRefreshListener implements c_2 {
  final GoodsSearchActivity activity;

  GoodsSearchRefreshListener(GoodsSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h_2 refreshlayout) {
    // Pull-to-refresh restarts from page 1 with the current keyword; the other three filters are
    // empty.
    activity.mPage = 1;
    activity.mPresenter.getGoodsList(activity.TAG, activity.mPage, activity.mKeyword, "", "", "");
    refreshlayout.b(1000);
  }
}
