/*
 * Delayed refresh step for party orders: it resets the fragment's offset to 0 so the reload
 * fetches the first page, requests the orders, then finishes the layout's refresh state.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class OrderPartyRefreshTask implements Runnable {
    final OrderPartyRefreshListener owner;
    final RefreshLayout refreshLayout;

    OrderPartyRefreshTask(OrderPartyRefreshListener owner, RefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        owner.fragment.start = 0;
        owner.fragment.loadOrders();
        refreshLayout.finishRefresh();
    }
}
