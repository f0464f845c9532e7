/*
 * Pull-up loads the next search page. mPage is raised before the search runs with the current
 * keyword, so page 3 follows page 2.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GoodsSearchLoadMoreListener implements OnLoadMoreListener {
  final GoodsSearchActivity activity;

  GoodsSearchLoadMoreListener(GoodsSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    activity.mPage = activity.mPage + 1;
    activity.mPresenter.search(activity.TAG, activity.mPage, activity.mKeyword, "", "", "");
    // The footer is closed after 1000 ms, not when results arrive.
    refreshlayout.finishLoadMore(1000);
  }
}
