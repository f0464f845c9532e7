/*
 * Delayed step posted by AgentIcnomRefreshListener. After one second it ends the refresh animation
 * on the RefreshLayout captured at construction.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshFinishTask implements Runnable {
  final AgentIcnomRefreshListener outer;

  final RefreshLayout refreshLayout;

  RefreshFinishTask(AgentIcnomRefreshListener listener, RefreshLayout refreshLayout) {
    this.outer = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    refreshLayout.finishRefresh();
  }
}
