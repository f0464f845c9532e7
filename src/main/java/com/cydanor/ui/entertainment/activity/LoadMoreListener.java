package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

/**
 * Defers the next music page request to WatchMusicRefreshTask.
 */
class LoadMoreListener implements a_2 {
    final WatchMusicActivity activity;

    LoadMoreListener(WatchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // Posted on the layout's view with a 1000 ms delay.
        activity.refreshLayout.getLayout()
                .postDelayed(new WatchMusicRefreshTask(LoadMoreListener.this, refreshLayout), 1000);
    }
}
