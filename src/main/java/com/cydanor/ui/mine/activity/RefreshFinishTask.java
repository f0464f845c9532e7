package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;

class RefreshFinishTask implements Runnable {
    final MyFansRefreshListener host;
    final h_2 refreshLayout;

    RefreshFinishTask(MyFansRefreshListener host, h_2 refreshLayout) {
        this.host = host;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        host.activity.loadPage(0);
        refreshLayout.f();
    }
}
