package com.cydanor.ui.wonderful.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class WonderfulRefreshListener implements c_2 {
    final WonderfulFragment fragment;

    WonderfulRefreshListener(WonderfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Resetting to 0 before loading makes the request start again from the first item.
        fragment.pageIndex = 0;
        fragment.presenter.loadVideos(fragment.type, String.valueOf(fragment.pageIndex));
        refreshLayout.a(1000, true);
    }
}
