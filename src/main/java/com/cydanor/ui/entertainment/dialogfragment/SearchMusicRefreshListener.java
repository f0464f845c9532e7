/*
 * Handles a pull-to-refresh on a SearchMusicDialog by posting a RefreshFinishRunnable on the
 * refresh layout's view with a 1000 ms delay. That runnable does the reload and ends the refresh,
 * so this class only schedules it.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchMusicRefreshListener implements OnRefreshListener {
    final SearchMusicDialog dialog;

    SearchMusicRefreshListener(final SearchMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new RefreshFinishRunnable(this, refreshLayout), 1000L);
    }
}
