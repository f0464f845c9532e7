/*
 * Runs after the one-second load-more delay. It requests data for the activity's current page
 * value, then tells the refresh layout that the load-more gesture is finished.
 */
package com.cydanor.ui.merchant.activity;

class AgentIcnomLoadTask implements Runnable {
  final AgentIcnomLoadMoreListener outer;

  AgentIcnomLoadTask(AgentIcnomLoadMoreListener listener) {
    this.outer = listener;
  }

  @Override
  public void run() {
    outer.activity.loadData(outer.activity.page);
    outer.activity.refreshLayout.finishLoadMore();
  }
}
