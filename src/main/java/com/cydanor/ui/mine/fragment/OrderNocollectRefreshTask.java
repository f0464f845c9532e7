/*
 * Runnable posted one second after a pull. Through the listener it asks the fragment to loadData,
 * then ends the refresh indicator as soon as that call returns.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class OrderNocollectRefreshTask implements Runnable
{
    final OrderNocollectRefreshListener listener;
    final RefreshLayout refreshLayout;

    OrderNocollectRefreshTask(OrderNocollectRefreshListener orderNocollectRefreshListener,
                              RefreshLayout refreshLayoutApi) {
        this.listener = orderNocollectRefreshListener;
        this.refreshLayout = refreshLayoutApi;
    }

    @Override
    public void run() {
        this.listener.fragment.loadData();
        refreshLayout.finishRefresh();
    }
}
