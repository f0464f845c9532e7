package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.a.h_2;

/**
 * Runs after the pull-to-refresh delay. It reloads the fragment's data, then calls f() on the
 * layout that triggered it.
 */
class FinishRefreshTask implements Runnable {
    final OrderNopaidRefreshListener owner;
    final h_2 refreshLayout;

    FinishRefreshTask(OrderNopaidRefreshListener orderNopaidRefreshListener, h_2 refreshLayout) {
        this.owner = orderNopaidRefreshListener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        this.owner.fragment.loadData();
        this.refreshLayout.f();
    }
}
