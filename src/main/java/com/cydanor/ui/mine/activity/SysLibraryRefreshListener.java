/*
 * Responds to a pull-to-refresh on SysLibraryActivity by handing this listener and the refresh
 * layout to a ResetPageRunnable, which runs after a one-second delay.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SysLibraryRefreshListener implements OnRefreshListener {
  SysLibraryRefreshListener(SysLibraryActivity activity) {
    this.activity = activity;
  }

  final SysLibraryActivity activity;

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Posts ResetPageRunnable on the layout's view after 1000 ms.
    refreshLayout.getLayout().postDelayed(new ResetPageRunnable(this, refreshLayout), 1000);
  }
}
