/*
 * Task that reloads page 0 of the fans list through the refresh listener's activity, then ends the
 * pull-to-refresh animation on the given layout.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshFinishTask implements Runnable {
    final MyFansRefreshListener host;
    final RefreshLayout refreshLayout;

    RefreshFinishTask(MyFansRefreshListener host, RefreshLayout refreshLayout) {
        this.host = host;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        host.activity.loadPage(0);
        refreshLayout.finishRefresh();
    }
}
