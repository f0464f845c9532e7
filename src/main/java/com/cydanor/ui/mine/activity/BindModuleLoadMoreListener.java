package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class BindModuleLoadMoreListener implements a_2 {
  final BindModuleActivity activity;

  BindModuleLoadMoreListener(BindModuleActivity bindModuleActivity) {
    this.activity = bindModuleActivity;
  }

  @Override
  public void b(h_2 refreshLayout) {
    this.activity.refreshLayout.getLayout().postDelayed(new BindModuleRefreshRunnable(this, refreshLayout), 1000);
  }
}
