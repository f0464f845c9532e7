/*
 * Handles pull-to-refresh on the block list by resetting pageNumber to 0 before calling
 * loadBlockList, so loading restarts at the first page, then closes the header after 1000 ms.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class BlockListRefreshListener implements OnRefreshListener {
  final BlockListActivity activity;

  BlockListRefreshListener(BlockListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout rLayout) {
    activity.pageNumber = 0;
    activity.loadBlockList();
    rLayout.finishRefresh(1000);
  }
}
