/*
 * Handles pull-to-refresh on LalaLocalActivity. It sets page back to 0 and reloads from the start
 * for the current regionCode. The load-more listener then continues from the adapter's item count.
 */
package com.cydanor.ui.lala.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LalaLocalRefreshListener implements OnRefreshListener {
    final LalaLocalActivity activity;

    LalaLocalRefreshListener(LalaLocalActivity lalaLocalActivity) {
        this.activity = lalaLocalActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.page = 0;
        this.activity.loadPage(this.activity.page, this.activity.regionCode);
        // The header hides after a fixed one-second delay, not when the load completes.
        refreshLayout.finishRefresh(1000);
    }
}
