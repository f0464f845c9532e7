/*
 * Pull-to-refresh step for the library list: it resets the activity's page to 0, reloads the
 * current category through presenter.loadLibrary, and then ends the refresh animation.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ResetPageRunnable implements Runnable {
    final SysLibraryRefreshListener listener;
    final RefreshLayout refreshLayout;

    ResetPageRunnable(SysLibraryRefreshListener listener, RefreshLayout refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        this.listener.activity.page = 0;
        this.listener.activity.presenter.loadLibrary(this.listener.activity.TAG, this.listener.activity.category, "" + this.listener.activity.page, this.listener.activity.pageSize);
        // Ends the refresh right after sending the request, without waiting for the reply.
        this.refreshLayout.finishRefresh();
    }
}
