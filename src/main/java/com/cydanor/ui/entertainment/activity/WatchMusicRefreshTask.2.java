package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.a.h_2;

/**
 * Runs after LoadMoreListener's delay to request the next page of music.
 */
class WatchMusicRefreshTask implements Runnable {
    final LoadMoreListener outer;
    final h_2 refreshLayout;

    WatchMusicRefreshTask(LoadMoreListener outer, h_2 refreshLayout) {
        this.outer = outer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // The page is the count of items already loaded, so 20 loaded items request "20".
        outer.activity.page = outer.activity.adapter.getData().size();
        outer.activity.presenter.requestMusicList(outer.activity.TAG, String.valueOf(outer.activity.page), "");
        refreshLayout.b();
    }
}
