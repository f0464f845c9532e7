/*
 * Handles the refresh layout's load-more gesture by posting an OrderMineLoadMoreRunnable on the
 * layout's view, so the next page is requested after a one-second delay.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class OrderMineLoadMoreListener implements OnLoadMoreListener {
  final OrderMineFragment fragment;

  OrderMineLoadMoreListener(OrderMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    fragment.refreshLayout.getLayout().postDelayed(new OrderMineLoadMoreRunnable(this, refreshLayout), 1000);
  }
}
