/*
 * Requests the next page of the works list. The start offset is the count of items already shown,
 * the page size is fixed at 10, and the fragment's user id is passed along; the indicator closes
 * after 1000 ms regardless of the response.
 */
package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ZuoPingLoadMoreListener implements OnLoadMoreListener {
    private final ZuoPingFragment fragment;

    ZuoPingLoadMoreListener(ZuoPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page = fragment.videoAdapter.getData().size();
        fragment.presenter.loadVideoWithTags(fragment.TAG, "1", String.valueOf(fragment.page), "10", fragment.userId);
        refreshLayout.finishLoadMore(1000, true);
    }
}
