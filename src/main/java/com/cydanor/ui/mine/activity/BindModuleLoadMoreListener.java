/*
 * Load-more listener for BindModuleActivity that waits one second and then runs a
 * BindModuleRefreshRunnable, which fetches the next page.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class BindModuleLoadMoreListener implements OnLoadMoreListener {
  final BindModuleActivity activity;

  BindModuleLoadMoreListener(BindModuleActivity bindModuleActivity) {
    this.activity = bindModuleActivity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The runnable is posted on the activity's own refresh layout view and gets the layout passed
    // in here so it can finish the load.
    this.activity.refreshLayout.getLayout().postDelayed(new BindModuleRefreshRunnable(this, refreshLayout), 1000);
  }
}
