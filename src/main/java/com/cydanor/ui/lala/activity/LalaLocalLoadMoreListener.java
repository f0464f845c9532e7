/*
 * Loads the next page for LalaLocalActivity, for the same regionCode, when the list is pulled up
 * at its end. The offset comes from the adapter's item count rather than from adding one to a page
 * counter.
 */
package com.cydanor.ui.lala.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LalaLocalLoadMoreListener implements OnLoadMoreListener {
    final LalaLocalActivity activity;

    LalaLocalLoadMoreListener(LalaLocalActivity lalaLocalActivity) {
        this.activity = lalaLocalActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        LalaLocalActivity lalaLocalActivity = this.activity;
        // the next page starts after the items already loaded
        lalaLocalActivity.page = lalaLocalActivity.adapter.getData().size();
        // With 20 items already shown, page becomes 20 and loadPage receives 20. Here page holds
        // an item offset, and the refresh listener resets it to 0.
        this.activity.loadPage(this.activity.page, this.activity.regionCode);
        // The footer hides after a fixed one-second delay, not when the load completes.
        refreshLayout.finishLoadMore(1000);
    }
}
