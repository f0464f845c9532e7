package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class GoodsManagerLoadMoreListener implements a_2 {

    final GoodsManagerActivity activity;

    GoodsManagerLoadMoreListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // Requests the next page with the same empty keyword and filters as refresh, so all pages
        // come from one query.
        activity.mPage++;
        activity.mPresenter.loadGoods(activity.TAG, activity.mPage, "", activity.mTopCategoryId,
                activity.mSubCategoryId, activity.mGoodsStatusId);
        refreshLayout.a(1000);
    }
}
