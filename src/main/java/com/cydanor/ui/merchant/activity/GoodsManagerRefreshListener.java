/*
 * On pull-down, reloads goods from page 1 with the activity's current category and status filters
 * and an empty keyword.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GoodsManagerRefreshListener implements OnRefreshListener {

    final GoodsManagerActivity activity;

    GoodsManagerRefreshListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting mPage also makes the next load-more ask for page 2.
        activity.mPage = 1;
        activity.mPresenter.search(activity.TAG, activity.mPage, "", activity.mTopCategoryId,
                activity.mSubCategoryId, activity.mGoodsStatusId);
        refreshLayout.finishRefresh(1000);
    }
}
