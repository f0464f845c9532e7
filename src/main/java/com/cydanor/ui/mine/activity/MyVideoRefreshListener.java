/*
 * Handles pull-to-refresh on MyVideoActivity by posting a VideoRefreshRunnable on the refresh
 * layout's view to run 1000 ms later.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyVideoRefreshListener implements OnRefreshListener {
  final MyVideoActivity activity;

  MyVideoRefreshListener(MyVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The runnable gets this listener to reach the activity, and the layout so it can end the
    // refresh.
    refreshLayout.getLayout().postDelayed(new VideoRefreshRunnable(this, refreshLayout),1000);
  }
}
