/*
 * Runs the delayed step of a load-more on the shop comment list. It sets page to the number of
 * comments already in the adapter, asks the presenter for comments from there, and ends the
 * load-more animation.
 */
package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ShopCommentDelayedLoad implements Runnable {
    final ShopCommentLoadListener owner;
    final RefreshLayout refreshLayout;

    ShopCommentDelayedLoad(ShopCommentLoadListener owner, RefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // page becomes the item count, not a page index. With 20 comments shown it is 20 and is
        // sent as the string "20".
        owner.activity.page = owner.activity.adapter.getData().size();
        owner.activity.presenter.loadPartyComments(owner.activity.TAG, owner.activity.shopId, owner.activity.page + "", owner.activity.pageSize);
        // finishLoadMore runs right after the request is sent, not when its reply arrives.
        refreshLayout.finishLoadMore();
    }
}
