package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Refresh handler for the music search. It does not reload at once but schedules the reload.
 */
class SearchMusicRefreshListener implements c_2 {
    final SearchMusicDialog dialog;

    SearchMusicRefreshListener(final SearchMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(@NonNull final h_2 refreshLayout) {
        // Posting on the layout's view runs the reload on the UI thread one second later.
        refreshLayout.getLayout().postDelayed(new RefreshFinishRunnable(this, refreshLayout), 1000L);
    }
}
