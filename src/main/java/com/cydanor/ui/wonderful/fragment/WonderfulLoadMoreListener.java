package com.cydanor.ui.wonderful.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class WonderfulLoadMoreListener implements a_2 {
    final WonderfulFragment fragment;

    WonderfulLoadMoreListener(WonderfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // The next start value is the size of adapter.a(). With 20 there, "20" is sent, not a page
        // number.
        fragment.pageIndex = fragment.adapter.getData().size();
        fragment.presenter.loadVideos(fragment.type, String.valueOf(fragment.pageIndex));
        refreshLayout.b(1000, true);
    }
}
