package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class WonderfulItemLoadMoreListener implements a_2 {
    private final WonderfulItemFragment fragment;

    WonderfulItemLoadMoreListener(WonderfulItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // The item count becomes the next offset: with 20 items loaded, the request asks for start
        // "20".
        fragment.page = fragment.adapter.getData().size();
        // Results go to the fragment's view through the presenter; the tag labels the request.
        fragment.presenter.loadVideos(fragment.tag, String.valueOf(fragment.page));
        refreshLayout.b(1000, true);
    }
}
