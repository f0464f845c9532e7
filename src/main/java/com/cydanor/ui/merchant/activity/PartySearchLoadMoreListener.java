/*
 * Requests the next page of party search results for the current keyword when the list is pulled
 * up.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class PartySearchLoadMoreListener implements OnLoadMoreListener {
    final PartySearchActivity activity;

    PartySearchLoadMoreListener(PartySearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so from page 1 this asks for page 2; the
        // indicator closes after 1000 ms.
        activity.page = (activity.page + 1);
        activity.presenter.handleEmpty(activity.TAG, activity.page, activity.keyword);
        refreshLayout.finishLoadMore(1000);
    }
}
