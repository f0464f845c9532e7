/*
 * Restarts the image list of the listener's activity on pull-to-refresh. It resets page to 0, has
 * imagePresenter call loadMedia with TAG, "0", that page and pageSize, then finishes the refresh
 * animation.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyImageRefreshRunnable implements Runnable {
    final MyImageRefreshListener listener;

    final RefreshLayout refreshLayout;

    MyImageRefreshRunnable(MyImageRefreshListener listener, RefreshLayout refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        listener.activity.page = 0;
        listener.activity.imagePresenter.loadMedia(listener.activity.TAG, "0", listener.activity.page + "", listener.activity.pageSize);
        refreshLayout.finishRefresh();
    }
}
