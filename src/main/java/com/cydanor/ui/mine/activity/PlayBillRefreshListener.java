/*
 * On a load-more pull, advances MyPlayBillActivity's page counter by one and asks its
 * billPresenter for that page. It then ends the footer animation after a 1000 ms delay, whether or
 * not the data has arrived.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class PlayBillRefreshListener implements OnLoadMoreListener {
  final MyPlayBillActivity activity;

  PlayBillRefreshListener(MyPlayBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.page = activity.page + 1;
    activity.billPresenter.loadBills(activity.TAG, activity.page);
    refreshLayout.finishLoadMore(1000);
  }
}
