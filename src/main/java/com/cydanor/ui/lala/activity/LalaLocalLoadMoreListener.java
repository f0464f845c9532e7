package com.cydanor.ui.lala.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.d.a_2;

/**
 * Load-more for LalaLocalActivity.
 */
class LalaLocalLoadMoreListener implements a_2 {
    final LalaLocalActivity activity;

    LalaLocalLoadMoreListener(LalaLocalActivity lalaLocalActivity) {
        this.activity = lalaLocalActivity;
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        LalaLocalActivity lalaLocalActivity = this.activity;
        // the next page starts after the items already loaded
        lalaLocalActivity.page = lalaLocalActivity.adapter.getData().size();
        // The page value here is an item offset: with 20 items loaded, the request asks from
        // offset 20.
        this.activity.loadPage(this.activity.page, this.activity.regionCode);
        refreshLayout.a(1000);
    }
}
