/*
 * Load-more step for the live ranking list. The next offset is the adapter's current item count,
 * which is sent with the user ID and page size to fetchRank. The load-more footer is then closed.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyLiveModuleLoadMoreTask implements Runnable {
  final MyLiveModuleActivityHolder owner;

  final RefreshLayout refreshLayout;

  MyLiveModuleLoadMoreTask(MyLiveModuleActivityHolder owner, RefreshLayout refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  public void run() {
    // pageNo becomes the number of items already shown, for example 20 items gives "20" in the
    // request.
    this.owner.activity.pageNo = this.owner.activity.adapter.getItemCount();
    this.owner.activity.livePresenter.fetchRank(this.owner.activity.TAG, UserSession.getUserId(), "" + this.owner.activity.pageNo, this.owner.activity.pageSize);
    // finishLoadMore runs as soon as fetchRank returns, not when its data arrives.
    this.refreshLayout.finishLoadMore();
  }
}
