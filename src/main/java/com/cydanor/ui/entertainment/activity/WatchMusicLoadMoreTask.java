/*
 * Requests more hot music for WatchMusicActivity, using the number of items already in the adapter
 * as the page value.
 */
package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class WatchMusicLoadMoreTask implements Runnable {
    final LoadMoreListener outer;
    final RefreshLayout refreshLayout;

    WatchMusicLoadMoreTask(LoadMoreListener outer, RefreshLayout refreshLayout) {
        this.outer = outer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // With 20 items shown, page becomes 20 and "20" is passed to fetchHotMusic.
        outer.activity.page = outer.activity.adapter.getData().size();
        outer.activity.presenter.fetchHotMusic(outer.activity.TAG, String.valueOf(outer.activity.page), "");
        // finishLoadMore runs right after the request is made, not from its result.
        refreshLayout.finishLoadMore();
    }
}
