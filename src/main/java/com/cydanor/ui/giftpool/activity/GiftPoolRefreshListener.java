/*
 * When the refresh layout fires, reloads GiftPoolActivity's goods, sort and info lists and the
 * headline feed, in that order. The listener does not end the refresh itself.
 */
package com.cydanor.ui.giftpool.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GiftPoolRefreshListener implements OnRefreshListener {
    final GiftPoolActivity activity;

    GiftPoolRefreshListener(GiftPoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadGoodsList();
        activity.loadSortList();
        activity.loadInfoList();
        activity.presenter.loadToutiao("GiftPoolActivity");
    }
}
