package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

/**
 * Writes LikeFragment's package-private page directly. With 20 items shown, the next offset is 20.
 */
class LikeLoadMoreListener implements a_2 {
  final LikeFragment fragment;

  LikeLoadMoreListener(LikeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(h_2 refreshLayout) {
    // the next request starts after the items already shown
    fragment.page = fragment.videoAdapter.getData().size();
    refreshLayout.b(1000, true);
  }
}
