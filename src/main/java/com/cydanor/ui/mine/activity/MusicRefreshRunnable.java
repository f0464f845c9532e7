/*
 * Pull-to-refresh work for the music list. It resets the activity's page to 0 and requests that
 * first page through musicPresenter with the activity's pageSize. It then ends the refresh.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MusicRefreshRunnable implements Runnable {
    final MyMusicRefreshListener outer;
    final RefreshLayout refreshLayout;
    MusicRefreshRunnable(final MyMusicRefreshListener outer, final RefreshLayout refreshLayout) {
        this.outer = outer;
        this.refreshLayout = refreshLayout;
    }
    @Override
    public void run() {
        this.outer.activity.page = 0;
        this.outer.activity.musicPresenter.loadMedia(this.outer.activity.TAG, "2", this.outer.activity.page + "", this.outer.activity.pageSize);
        // finishRefresh runs as soon as loadMedia returns and does not wait for any result from
        // it.
        this.refreshLayout.finishRefresh();
    }
}
