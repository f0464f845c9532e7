package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

/**
 * This shares pageIndex with the refresh listener. A refresh sets it back to 1, and each load-more
 * adds one.
 */
class FinanceIndexLoadMoreListener implements a_2 {
    final FinanceIndexActivity activity;

    FinanceIndexLoadMoreListener(FinanceIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // Load the next page
        this.activity.pageIndex = this.activity.pageIndex + 1;
        this.activity.financePresenter.loadFinanceIndex(this.activity.TAG, this.activity.pageIndex, this.activity.selectedTimestamp, this.activity.dataList);
        refreshLayout.a(1000);
    }
}
