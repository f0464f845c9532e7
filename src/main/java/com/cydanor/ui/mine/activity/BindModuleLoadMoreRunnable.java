package com.cydanor.ui.mine.activity;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.a.h_2;

class BindModuleLoadMoreRunnable implements java.lang.Runnable {
  final BindModuleRefreshListener owner;

  final h_2 refreshLayout;

  BindModuleLoadMoreRunnable(BindModuleRefreshListener owner,
      h_2 refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @java.lang.Override
  public void run() {
    BindModuleActivity activity = owner.activity;
    // The offset is reset to 0, so this reloads from the start instead of paging on.
    activity.offset = 0;
    activity.presenter.loadList(activity.TAG, UserSession.getUserId(), "" + owner.activity.offset, owner.activity.pageSize);
    // Owned by BindModuleRefreshListener. It calls f() here, where the paging runnables call b().
    refreshLayout.f();
  }
}
