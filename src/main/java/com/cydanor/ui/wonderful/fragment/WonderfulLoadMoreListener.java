package com.cydanor.ui.wonderful.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class WonderfulLoadMoreListener implements OnLoadMoreListener {
    final WonderfulFragment fragment;

    WonderfulLoadMoreListener(WonderfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next start value is the size of adapter.getData(). With 20 there, "20" is sent, not a page
        // number.
        fragment.pageIndex = fragment.adapter.getData().size();
        fragment.presenter.loadVideos(fragment.tag, String.valueOf(fragment.pageIndex));
        refreshLayout.finishLoadMore(1000, true);
    }
}
