/*
 * Handles pull-to-refresh on the music screen by scheduling a MusicRefreshRunnable on the refresh
 * layout's view 1000 ms later, rather than refreshing at once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyMusicRefreshListener implements OnRefreshListener {
    final MyMusicActivity activity;

    MyMusicRefreshListener(MyMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new MusicRefreshRunnable(this, refreshLayout), 1000);
    }
}
