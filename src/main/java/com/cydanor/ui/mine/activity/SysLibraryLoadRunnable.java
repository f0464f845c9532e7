/*
 * Runs a delayed load-more for SysLibraryActivity: it advances the shared page offset, requests
 * the current category from it and ends the load-more state.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class SysLibraryLoadRunnable implements Runnable {

    final SysLibraryLoadMoreListener outer;
    final RefreshLayout refreshLayout;

    SysLibraryLoadRunnable(SysLibraryLoadMoreListener outer, RefreshLayout refreshLayout) {
        this.outer = outer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // The offset moves by 10 on each call, for example 0 to 10 to 20, however many items
        // arrived.
        outer.activity.page += 10;
        outer.activity.presenter.loadLibrary(outer.activity.TAG, outer.activity.category, outer.activity.page + "", outer.activity.pageSize);
        refreshLayout.finishLoadMore();
    }
}
