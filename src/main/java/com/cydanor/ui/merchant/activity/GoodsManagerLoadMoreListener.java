/*
 * On pull-up, requests the next goods page with the activity's current category and status filters
 * and an empty keyword.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GoodsManagerLoadMoreListener implements OnLoadMoreListener {

    final GoodsManagerActivity activity;

    GoodsManagerLoadMoreListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.mPage++;
        activity.mPresenter.search(activity.TAG, activity.mPage, "", activity.mTopCategoryId,
                activity.mSubCategoryId, activity.mGoodsStatusId);
        // The footer closes after one second, whatever the reply time.
        refreshLayout.finishLoadMore(1000);
    }
}
