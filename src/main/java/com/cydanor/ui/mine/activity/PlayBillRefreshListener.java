package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class PlayBillRefreshListener implements a_2 {
  final MyPlayBillActivity activity;

  PlayBillRefreshListener(MyPlayBillActivity activity) {
    this.activity = activity;
  }

  /**
   * Each load-more advances page by one before requesting it, so the same page is never asked for
   * twice in a row.
   */
  @Override
  public void b(h_2 refreshLayout) {
    activity.page = activity.page + 1;
    activity.billPresenter.loadBills(activity.TAG, activity.page);
    refreshLayout.a(1000);
  }
}
