/*
 * Load-more step for the music list. It advances the activity's page by 10 (0, 10, 20 …) and asks
 * musicPresenter.loadMedia for that page with TAG, "2" and pageSize, then ends the load-more
 * animation.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyMusicRefreshRunnable implements Runnable {
    final MyMusicLoadMoreListener listener;
    final RefreshLayout refreshLayout;

    MyMusicRefreshRunnable(MyMusicLoadMoreListener listener, RefreshLayout refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        this.listener.activity.page = this.listener.activity.page + 10;
        this.listener.activity.musicPresenter.loadMedia(this.listener.activity.TAG, "2", "" + this.listener.activity.page, this.listener.activity.pageSize);
        // Ends load-more right after issuing the request, without waiting for the response.
        this.refreshLayout.finishLoadMore();
    }
}
