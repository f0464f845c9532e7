package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.a.h_2;

/**
 * Runs one second after a pull-to-refresh. It reloads the fragment's data, then calls f() on the
 * layout that started the refresh.
 */
class OrderNocollectRefreshTask implements Runnable
{
    final OrderNocollectRefreshListener listener;
    final h_2 refreshLayout;

    OrderNocollectRefreshTask(OrderNocollectRefreshListener orderNocollectRefreshListener,
                              h_2 refreshLayoutApi) {
        this.listener = orderNocollectRefreshListener;
        this.refreshLayout = refreshLayoutApi;
    }

    @Override
    public void run() {
        this.listener.fragment.loadData();
        refreshLayout.f();
    }
}
