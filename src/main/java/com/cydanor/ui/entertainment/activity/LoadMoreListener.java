/*
 * On a load-more pull in WatchMusicActivity, posts a WatchMusicLoadMoreTask on the refresh
 * layout's view, so it runs on the UI thread after 1000 milliseconds rather than at once.
 */
package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final WatchMusicActivity activity;

    LoadMoreListener(WatchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.refreshLayout.getLayout()
                .postDelayed(new WatchMusicLoadMoreTask(LoadMoreListener.this, refreshLayout), 1000);
    }
}
