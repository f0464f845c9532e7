/*
 * Loads the next page of the nearby list when the refresh layout asks for more.
 */
package com.cydanor.ui.lala.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LalaNearLoadMoreListener implements OnLoadMoreListener {
    final LalaNearFragment fragment;

    LalaNearLoadMoreListener(LalaNearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so after the initial page 1 the first load-more
        // asks for page 2, using the cached coordinates.
        fragment.pageIndex++;
        fragment.loadNearList(fragment.lon, fragment.lat);
    }
}
