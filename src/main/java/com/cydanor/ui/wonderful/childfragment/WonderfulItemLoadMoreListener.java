/*
 * Loads the next page when the list is pulled up. The start offset sent to the presenter is the
 * number of items already in the adapter; for example, with 20 rows loaded the next request asks
 * for start 20.
 */
package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class WonderfulItemLoadMoreListener implements OnLoadMoreListener {
    private final WonderfulItemFragment fragment;

    WonderfulItemLoadMoreListener(WonderfulItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page = fragment.adapter.getData().size();
        fragment.presenter.loadVideos(fragment.tag, String.valueOf(fragment.page));
        // The load-more indicator closes after 1000 ms and is marked successful, whatever the
        // request later returns.
        refreshLayout.finishLoadMore(1000, true);
    }
}
