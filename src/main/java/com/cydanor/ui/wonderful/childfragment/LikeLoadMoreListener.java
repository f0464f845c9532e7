/*
 * Loads the next batch of liked videos when the grid is scrolled to its end.
 */
package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LikeLoadMoreListener implements OnLoadMoreListener {
  final LikeFragment fragment;

  LikeLoadMoreListener(LikeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // the next request starts after the items already shown
    fragment.page = fragment.videoAdapter.getData().size();
    fragment.presenter.loadVideoWithTags(fragment.TAG, "2", String.valueOf(fragment.page), "10", fragment.userId);
    // Ends the load-more indicator after a 1000 ms delay, marked as success, without waiting for
    // the request's result.
    refreshLayout.finishLoadMore(1000, true);
  }
}
