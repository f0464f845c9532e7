package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Registered in HelpActivity.initRefresh. Its only callback does nothing.
 */
class HelpRefreshListener implements c_2 {
  final HelpActivity activity;

  HelpRefreshListener(HelpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull h_2 refreshLayout) {
  }
}
