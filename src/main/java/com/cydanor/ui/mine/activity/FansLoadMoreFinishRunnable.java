package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class FansLoadMoreFinishRunnable implements Runnable {
    final MyFansLoadMoreListener listener;
    final RefreshLayout refreshLayout;

    FansLoadMoreFinishRunnable(MyFansLoadMoreListener myFansLoadMoreListener, RefreshLayout refreshLayout) {
        this.listener = myFansLoadMoreListener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // The item count already in fansAdapter.getData() is the loadData argument, so 20 loaded fans
        // pass 20. refreshLayout.finishLoadMore() runs afterwards.
        MyFansActivity activity = this.listener.activity;
        activity.loadPage(activity.adapter.getData().size());
        this.refreshLayout.finishLoadMore();
    }
}
