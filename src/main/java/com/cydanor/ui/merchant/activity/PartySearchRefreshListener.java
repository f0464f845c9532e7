/*
 * Requests party search results again from page 1 for the current keyword when the list is pulled
 * down.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PartySearchRefreshListener implements OnRefreshListener {
    final PartySearchActivity activity;

    PartySearchRefreshListener(PartySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.presenter.handleEmpty(activity.TAG, activity.page, activity.keyword);
        // The refresh indicator closes after a 1000 ms delay, whether or not the request has
        // finished.
        refreshLayout.finishRefresh(1000);
    }
}
