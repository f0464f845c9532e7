/*
 * Handles pull-to-refresh on LalaActivity. It resets the shared page counter to zero and asks the
 * presenter for that first page, filtered by the activity's TAG and the current search text.
 */
package com.cydanor.ui.lala.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LalaActivityRefreshListener implements OnRefreshListener {
    final LalaActivity activity;

    LalaActivityRefreshListener(LalaActivity lalaActivity) {
        this.activity = lalaActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.page = 0;
        this.activity.presenter.loadList(this.activity.TAG, String.valueOf(this.activity.page), this.activity.searchEt.getText().toString());
        // The spinner hides after a fixed one-second delay, not when the load completes.
        refreshLayout.finishRefresh(1000);
    }
}
