package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class MyVideoLoadMoreListener implements a_2 {
  final MyVideoActivity activity;

  MyVideoLoadMoreListener(MyVideoActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void b(h_2 refreshLayout) {
    // Posts through the activity's refreshLayout, not the one passed in, with a 1000 ms delay.
    activity.refreshLayout.getLayout().postDelayed(new MyVideoLoadMoreRunnable(this, refreshLayout), 1000);
  }
}
