/*
 * On pull-to-refresh it waits one second on the layout's view, then runs a task that reloads the
 * first hot-music page and ends the refresh.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WatchMusicRefreshListener implements OnRefreshListener {
    final WatchMusicActivity activity;

    WatchMusicRefreshListener(WatchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new WatchMusicRefreshTask(this, refreshLayout), 1000);
    }
}
