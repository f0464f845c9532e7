/*
 * Handles pull-to-refresh for GiftPoolFragment by rerunning the same four loads as initData.
 * GoodsListCallback ends the refresh animation when a goods-list response succeeds. pageTracker
 * must already exist, which initData ensures.
 */
package com.cydanor.ui.giftpool;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GiftPoolRefreshListener implements OnRefreshListener {
    final GiftPoolFragment fragment;

    GiftPoolRefreshListener(GiftPoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadBanners();
        fragment.loadToutiao();
        fragment.loadInfoGoods();
        fragment.pageTracker.loadToutiao("GiftPoolFragment");
    }
}
