/*
 * Runs a pull-down refresh for MyLiveModuleActivity. It resets pageNo to 0 so the next page result
 * replaces the grid, fetches that page for the current user, and then ends the refresh indicator.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyLiveModuleRefreshTask implements Runnable {
    private final MyLiveModuleRefreshListener outer;
    private final RefreshLayout refreshLayout;

    MyLiveModuleRefreshTask(MyLiveModuleRefreshListener outer, RefreshLayout refreshLayout) {
        this.outer = outer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        //下拉加载
        outer.activity.pageNo = 0;
        outer.activity.livePresenter.fetchRank(outer.activity.TAG, UserSession.getUserId(), outer.activity.pageNo + "", outer.activity.pageSize);
        refreshLayout.finishRefresh();
    }
}
