/*
 * Pull-to-refresh resets pageIndex to 0 and requests the first batch. finishRefresh(1000, true)
 * closes the indicator after 1000 ms as a success, whatever the request's outcome.
 */
package com.cydanor.ui.wonderful.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WonderfulRefreshListener implements OnRefreshListener {
    final WonderfulFragment fragment;

    WonderfulRefreshListener(WonderfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageIndex = 0;
        fragment.presenter.loadVideos(fragment.tag, String.valueOf(fragment.pageIndex));
        refreshLayout.finishRefresh(1000, true);
    }
}
