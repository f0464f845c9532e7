package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Serves SysLibraryActivity.
 */
class SysLibraryRefreshListener implements c_2 {
  SysLibraryRefreshListener(SysLibraryActivity activity) {
    this.activity = activity;
  }

  final SysLibraryActivity activity;

  @Override
  public void a(@NonNull h_2 refreshLayout) {
    // Posts SysLibraryRefreshTask on the layout's view after 1000 ms.
    refreshLayout.getLayout().postDelayed(new SysLibraryRefreshTask(this, refreshLayout), 1000);
  }
}
