package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class BlockListLoadListener implements a_2 {
  final BlockListActivity activity;

  BlockListLoadListener(BlockListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(h_2 rLayout) {
    activity.loadBlockList();
    rLayout.a(1000);
  }
}
