/*
 * Pull-up loads the next machine page. mPage is raised before the query, so after page 1 the
 * presenter is asked for page 2.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ApplyMachineListLoadMoreListener implements OnLoadMoreListener {
  final ApplyMachineListActivity activity;

  ApplyMachineListLoadMoreListener(ApplyMachineListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    activity.mPage = activity.mPage + 1  ;
    activity.mPresenter.queryMachines(activity.TAG, activity.mPage);
    // The footer closes after 1000 ms, not when the query answers.
    refreshlayout.finishLoadMore(1000);
  }
}
