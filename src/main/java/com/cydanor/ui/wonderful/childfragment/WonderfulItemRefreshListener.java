/*
 * Reloads the list from the beginning on pull-to-refresh. The page offset is reset to 0 before the
 * presenter request, and the refresh indicator closes after 1000 ms, marked successful,
 * independent of the response.
 */
package com.cydanor.ui.wonderful.childfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WonderfulItemRefreshListener implements OnRefreshListener {
    private final WonderfulItemFragment fragment;

    WonderfulItemRefreshListener(WonderfulItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 0;
        fragment.presenter.loadVideos(fragment.tag, String.valueOf(fragment.page));
        refreshLayout.finishRefresh(1000, true);
    }
}
