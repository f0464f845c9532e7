/*
 * Runs the delayed step of a pull-to-refresh on the shop comment list. It resets page to 0, asks
 * the presenter for comments with that value, and ends the refresh animation.
 */
package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ShopCommentDelayedRefresh implements Runnable {
    final ShopCommentRefreshListener owner;
    final RefreshLayout refreshLayout;

    ShopCommentDelayedRefresh(ShopCommentRefreshListener owner, RefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // Here page is always 0, while a load-more sets it to the current item count.
        owner.activity.page = 0;
        owner.activity.presenter.loadPartyComments(owner.activity.TAG, owner.activity.shopId, owner.activity.page + "", owner.activity.pageSize);
        refreshLayout.finishRefresh();
    }
}
