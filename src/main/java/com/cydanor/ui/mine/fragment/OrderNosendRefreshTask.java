/*
 * Delayed refresh step posted by the not-shipped refresh listener: it reloads the fragment's data
 * through the listener's fragment reference, then finishes the layout's refresh state.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class OrderNosendRefreshTask implements Runnable {
    final OrderNosendRefreshListener owner;
    final RefreshLayout refreshLayout;

    OrderNosendRefreshTask(OrderNosendRefreshListener owner, RefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        owner.fragment.loadData();
        refreshLayout.finishRefresh();
    }
}
