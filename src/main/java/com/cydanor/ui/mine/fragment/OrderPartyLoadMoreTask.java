/*
 * Delayed step of paging the party order list: it sets the fragment's start to the number of items
 * already shown, asks the fragment to load orders, then ends the load-more animation.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more task of the party order list.
 */
class OrderPartyLoadMoreTask implements Runnable {
    final OrderPartyLoadMoreListener listener;
    final RefreshLayout refreshLayout;

    OrderPartyLoadMoreTask(OrderPartyLoadMoreListener listener, RefreshLayout refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // Start is an item offset, not a page index. With 20 items shown, the next request starts
        // at 20, and OrderPartyListCallback treats that non-zero start as an append.
        this.listener.fragment.start = this.listener.fragment.adapter.getItemCount();
        this.listener.fragment.loadOrders();
        this.refreshLayout.finishLoadMore();
    }
}
