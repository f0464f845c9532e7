/*
 * Runs the delayed part of a pull-to-refresh on a SearchMusicDialog: it resets the dialog's
 * loadType, asks the presenter for hot music again, and ends the refresh animation. It reaches the
 * dialog through the SearchMusicRefreshListener that posted it.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshFinishRunnable implements Runnable {
    final SearchMusicRefreshListener outer;
    final RefreshLayout refreshLayout;

    RefreshFinishRunnable(final SearchMusicRefreshListener outer, final RefreshLayout refreshLayout) {
        this.outer = outer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // loadType is reset before the fetch and passed as text, so the presenter receives
        // className, "0" and an empty string.
        this.outer.dialog.loadType = 0;
        this.outer.dialog.presenter.fetchHotMusic(this.outer.dialog.className, String.valueOf(this.outer.dialog.loadType), "");
        // finishRefresh is called right after the fetch is started, not when its results arrive.
        this.refreshLayout.finishRefresh();
    }
}
