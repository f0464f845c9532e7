package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class MyImageRefreshListener implements c_2 {
  final MyImageActivity activity;

  MyImageRefreshListener(MyImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull h_2 refreshLayout) {
    // Waits 1000 ms before running the refresh task, posted on the view of the layout passed in.
    refreshLayout.getLayout().postDelayed(new MyImageRefreshRunnable(this, refreshLayout), 1000);
  }
}
