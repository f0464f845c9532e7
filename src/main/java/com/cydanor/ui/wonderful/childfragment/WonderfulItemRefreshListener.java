package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class WonderfulItemRefreshListener implements c_2 {
    private final WonderfulItemFragment fragment;

    WonderfulItemRefreshListener(WonderfulItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Refresh restarts from offset 0, so the first page is requested again.
        fragment.page = 0;
        fragment.presenter.loadVideos(fragment.tag, String.valueOf(fragment.page));
        refreshLayout.a(1000, true);
    }
}
