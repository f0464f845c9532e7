package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class ZuoPingLoadMoreListener implements a_2 {
    private final ZuoPingFragment fragment;

    ZuoPingLoadMoreListener(ZuoPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // The offset is set from the item count, e.g. 12 items give page 12.
        fragment.page = fragment.videoAdapter.getData().size();
        refreshLayout.b(1000, true);
    }
}
