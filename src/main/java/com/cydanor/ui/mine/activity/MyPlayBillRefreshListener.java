/*
 * Pull-to-refresh handler. It resets the activity's page counter to 1 and reloads the first page
 * of bills through its presenter, tagged with the activity's TAG.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyPlayBillRefreshListener implements OnRefreshListener {
  final MyPlayBillActivity activity;

  MyPlayBillRefreshListener(MyPlayBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    activity.page = 1;
    activity.billPresenter.loadBills(activity.TAG, activity.page);
    // Ends the refresh indicator after a fixed 1000 ms delay, without waiting for the load to
    // return.
    refreshlayout.finishRefresh(1000);
  }
}
