package com.cydanor.ui.entertainment.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class WatchMusicRefreshListener implements c_2 {
    final WatchMusicActivity activity;

    WatchMusicRefreshListener(WatchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull final h_2 refreshLayout) {
        // The reload waits 1000 ms on the layout's handler before WatchMusicRefreshTask resets the
        // paging.
        refreshLayout.getLayout().postDelayed(new WatchMusicRefreshTask(this, refreshLayout), 1000);
    }
}
