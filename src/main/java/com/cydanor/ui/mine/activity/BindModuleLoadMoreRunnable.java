/*
 * Reloads the bind-module list from the start: pageIndex is reset to 0, that page is requested
 * with the session token and the activity's pageSize, then the refresh indicator is ended.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class BindModuleLoadMoreRunnable implements java.lang.Runnable {
  final BindModuleRefreshListener owner;

  final RefreshLayout refreshLayout;

  BindModuleLoadMoreRunnable(BindModuleRefreshListener owner,
      RefreshLayout refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @java.lang.Override
  public void run() {
    BindModuleActivity activity = owner.activity;
    activity.pageIndex = 0;
    // pageIndex goes to the presenter as a string, here "0" after the reset.
    activity.listPresenter.getModuleList(activity.TAG, UserSession.getToken(), "" + owner.activity.pageIndex, owner.activity.pageSize);
    // Runs as soon as getModuleList returns.
    refreshLayout.finishRefresh();
  }
}
