package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class MyImageLoadMoreListener implements a_2 {
  final MyImageActivity activity;

  MyImageLoadMoreListener(MyImageActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void b(h_2 refreshLayout) {
    // Load-more waits 1000 ms and is posted on the activity's refreshLayout, not on the argument.
    activity.refreshLayout.getLayout().postDelayed(new MyImageLoadMoreRunnable(this, refreshLayout), 1000);
  }
}
