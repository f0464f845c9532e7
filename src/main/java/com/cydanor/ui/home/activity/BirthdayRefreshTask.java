/*
 * Restarts BirthdayActivity's party list from the first page, using the activity's current filter
 * fields and search text, and then ends the refresh on the given layout.
 */
package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class BirthdayRefreshTask implements Runnable {
  final RefreshLayout refreshLayout;

  final BirthdayRefreshListener outer;

  BirthdayRefreshTask(BirthdayRefreshListener outer, RefreshLayout refreshLayout) {
    this.outer = outer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // page is reset before the request is built, so the load starts from the first page and page
    // is sent as the string "0".
    outer.activity.page = 0;
    outer.activity.partyListPresenter.loadPartyList(outer.activity.TAG, outer.activity.category, outer.activity.partyType, outer.activity.searchEt.getText().toString(), outer.activity.shopType, outer.activity.distanceFilter, outer.activity.userId,
            outer.activity.userSex, outer.activity.page + "", outer.activity.pageSize, outer.activity.token);
    refreshLayout.finishRefresh();
  }
}
