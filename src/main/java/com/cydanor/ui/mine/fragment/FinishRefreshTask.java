/*
 * Posted by OrderNopaidRefreshListener one second after a pull-to-refresh; when it runs it reloads
 * the owning fragment's data, then tells the refresh layout to end its refresh indicator.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class FinishRefreshTask implements Runnable {
    final OrderNopaidRefreshListener owner;
    final RefreshLayout refreshLayout;

    FinishRefreshTask(OrderNopaidRefreshListener orderNopaidRefreshListener, RefreshLayout refreshLayout) {
        this.owner = orderNopaidRefreshListener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        this.owner.fragment.loadData();
        this.refreshLayout.finishRefresh();
    }
}
