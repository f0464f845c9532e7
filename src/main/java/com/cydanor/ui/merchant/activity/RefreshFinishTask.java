package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;

/**
 * Posted by AgentIcnomRefreshListener and runs 1000 ms after a pull-to-refresh begins.
 */
class RefreshFinishTask implements Runnable {
  final AgentIcnomRefreshListener outer;

  final h_2 refreshLayout;

  RefreshFinishTask(AgentIcnomRefreshListener listener, h_2 refreshLayout) {
    this.outer = listener;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    refreshLayout.f();
  }
}
