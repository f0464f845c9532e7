/*
 * Handles the load-more gesture on the block list by calling loadBlockList, then closes the footer
 * after a fixed 1000 ms, whatever the load returns.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class BlockListLoadListener implements OnLoadMoreListener {
  final BlockListActivity activity;

  BlockListLoadListener(BlockListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout rLayout) {
    activity.loadBlockList();
    rLayout.finishLoadMore(1000);
  }
}
