/*
 * On pull-to-refresh of the image list, posts MyImageRefreshRunnable 1000 ms later on the given
 * layout, handing it this listener and that layout.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyImageRefreshListener implements OnRefreshListener {
  final MyImageActivity activity;

  MyImageRefreshListener(MyImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshLayout.getLayout().postDelayed(new MyImageRefreshRunnable(this, refreshLayout), 1000);
  }
}
