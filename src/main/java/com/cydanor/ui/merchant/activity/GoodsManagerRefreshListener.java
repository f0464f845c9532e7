package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class GoodsManagerRefreshListener implements c_2 {

    final GoodsManagerActivity activity;

    GoodsManagerRefreshListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Refresh resets to page 1 with an empty keyword. It keeps the current top category, sub
        // category and status filters.
        activity.mPage = 1;
        activity.mPresenter.loadGoods(activity.TAG, activity.mPage, "", activity.mTopCategoryId,
                activity.mSubCategoryId, activity.mGoodsStatusId);
        refreshLayout.b(1000);
    }
}
