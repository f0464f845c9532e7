package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.a.h_2;

class ShopCommentDelayedRefresh implements Runnable {
    final ShopCommentRefreshListener owner;
    final h_2 refreshLayout;

    ShopCommentDelayedRefresh(ShopCommentRefreshListener owner, h_2 refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // Page holds an item offset, so refresh restarts at 0 and reloads the first comments
        // before ending the refresh.
        owner.activity.page = 0;
        owner.activity.presenter.loadComments(owner.activity.TAG, owner.activity.shopId, owner.activity.page + "", owner.activity.pageSize);
        refreshLayout.f();
    }
}
