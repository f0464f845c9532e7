/*
 * Runs after the load-more delay: it advances the activity's page index, requests the module list
 * for that page and ends the load-more state.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class BindModuleRefreshRunnable implements Runnable {
  final RefreshLayout refreshLayout;
  final BindModuleLoadMoreListener owner;

  BindModuleRefreshRunnable(BindModuleLoadMoreListener bindModuleLoadMoreListener, RefreshLayout refreshLayout) {
    this.owner = bindModuleLoadMoreListener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    BindModuleActivity bindModuleActivity = this.owner.activity;
    // pageIndex grows by 10 each time whatever pageSize is, so a start of 0 is sent as "10" on the
    // first load.
    bindModuleActivity.pageIndex += 10;
    this.owner.activity.listPresenter.getModuleList(this.owner.activity.TAG, UserSession.getToken(), this.owner.activity.pageIndex + "", this.owner.activity.pageSize);
    // finishLoadMore runs as soon as the request is sent, without waiting for its response.
    this.refreshLayout.finishLoadMore();
  }
}
