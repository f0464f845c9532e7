package com.cydanor.ui.giftpool.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class ShopRefreshListener implements c_2 {

  final ShopActivity activity;

  ShopRefreshListener(ShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h_2 refreshLayout) {
    // Offset 0 makes ShopRequestCallback take its page-0 adapter path, not the other one.
    activity.page = 0;
    activity.requestGoodsList();
  }
}
