/*
 * Reloads the nearby list from the first page on pull-to-refresh.
 */
package com.cydanor.ui.lala.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LalaNearRefreshListener implements OnRefreshListener {
    final LalaNearFragment fragment;

    LalaNearRefreshListener(LalaNearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 must happen before the call, because loadNearList reads pageIndex when it
        // builds the request.
        fragment.pageIndex = 1;
        fragment.loadNearList(fragment.lon, fragment.lat);
    }
}
