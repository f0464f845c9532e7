package com.cydanor.ui.home.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class BirthdayRefreshListener implements c_2 {
  final BirthdayActivity activity;

  BirthdayRefreshListener(BirthdayActivity activity) {
    this.activity = activity;
  }

  /**
   * The reload is deferred by 1000 ms on the layout's view. The task then resets paging to 0 and
   * reloads.
   */
  @Override
  public void a(@NonNull h_2 refreshLayout) {
    refreshLayout.getLayout().postDelayed(new BirthdayRefreshTask(this, refreshLayout), 1000L);
  }
}
