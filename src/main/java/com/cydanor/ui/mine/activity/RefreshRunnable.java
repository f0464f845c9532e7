/*
 * Reloads the first page of the module list on pull-to-refresh: it resets the activity's page to
 * 0, asks modulePresenter for that page as a string with the current token and pageSize, and calls
 * finishRefresh right after the request is issued.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshRunnable implements Runnable {
  final MyModuleRefreshListener owner;

  final RefreshLayout refreshLayout;

  RefreshRunnable(MyModuleRefreshListener owner, RefreshLayout refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    MyModuleActivity activity = owner.activity;
    activity.page = 0;
    activity.modulePresenter.getModuleList(activity.TAG, UserSession.getToken(), owner.activity.page + "", owner.activity.pageSize);
    refreshLayout.finishRefresh();
  }
}
