/*
 * Reloads hot music from page 0 with an empty last argument, then finishes the refresh so the
 * layout's indicator stops.
 */
package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class WatchMusicRefreshTask implements Runnable {
    final WatchMusicRefreshListener listener;
    final RefreshLayout layout;

    WatchMusicRefreshTask(WatchMusicRefreshListener listener, RefreshLayout layout) {
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The page is reset before the fetch because the request takes the page from this field as
        // a string, "0" here.
        listener.activity.page = 0;
        listener.activity.presenter.fetchHotMusic(listener.activity.TAG, String.valueOf(listener.activity.page), "");
        layout.finishRefresh();
    }
}
