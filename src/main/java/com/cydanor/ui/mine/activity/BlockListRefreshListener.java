package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class BlockListRefreshListener implements c_2 {
  final BlockListActivity activity;

  BlockListRefreshListener(BlockListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h_2 rLayout) {
    activity.loadBlockList();
    rLayout.b(1000);
  }
}
