/*
 * Load-more step for the module list. It uses the number of items already in the adapter as the
 * page value, requests the next batch through the activity's presenter, and then ends the refresh
 * layout's load-more state.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ModuleRefreshRunnable implements Runnable {
    final MyModuleLoadMoreListener owner;
    final RefreshLayout refreshLayout;

    ModuleRefreshRunnable(MyModuleLoadMoreListener owner, RefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // The page is an item offset: with 20 items already shown, the request sends "20" as its
        // page string.
        owner.activity.page = owner.activity.adapter.getItemCount();
        owner.activity.modulePresenter.getModuleList(owner.activity.TAG, UserSession.getToken(), owner.activity.page + "", owner.activity.pageSize);
        refreshLayout.finishLoadMore();
    }
}
