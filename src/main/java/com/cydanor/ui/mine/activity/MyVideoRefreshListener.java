package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class MyVideoRefreshListener implements c_2 {
  final MyVideoActivity activity;

  MyVideoRefreshListener(MyVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull h_2 refreshLayout) {
    // The reload runs after a 1000 ms delay posted on the layout's view, not at once.
    refreshLayout.getLayout().postDelayed(new VideoRefreshRunnable(this, refreshLayout),1000);
  }
}
