/*
 * Runnable posted one second after a pull. It reaches the fragment through the listener, calls
 * loadData, then ends the refresh indicator as soon as that call returns.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class OrderNoevaluateRefreshTask implements Runnable
{
    final OrderNoevaluateRefreshListener listener;
    final RefreshLayout refreshLayout;

    OrderNoevaluateRefreshTask(OrderNoevaluateRefreshListener orderNoevaluateRefreshListener,
                               RefreshLayout refreshLayoutApi) {
        this.listener = orderNoevaluateRefreshListener;
        this.refreshLayout = refreshLayoutApi;
    }

    @Override
    public void run() {
        this.listener.fragment.loadData();
        refreshLayout.finishRefresh();
    }
}
