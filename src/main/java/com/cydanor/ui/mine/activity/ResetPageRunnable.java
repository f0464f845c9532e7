package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;

class ResetPageRunnable implements Runnable {
    final SysLibraryRefreshListener listener;
    final h_2 refreshLayout;

    ResetPageRunnable(SysLibraryRefreshListener listener, h_2 refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // page is set back to 0 before the request, so a refresh always asks for the first page
        // and sends it as "0".
        this.listener.activity.page = 0;
        this.listener.activity.presenter.loadData(this.listener.activity.TAG, this.listener.activity.category, "" + this.listener.activity.page, this.listener.activity.pageSize);
        this.refreshLayout.f();
    }
}
