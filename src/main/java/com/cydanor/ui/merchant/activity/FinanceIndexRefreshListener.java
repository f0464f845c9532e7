package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * A refresh resets pageIndex to 1 and reloads, passing the same dataList that the load-more
 * listener uses.
 */
class FinanceIndexRefreshListener implements c_2 {
    final FinanceIndexActivity activity;

    FinanceIndexRefreshListener(FinanceIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Reload from the first page
        this.activity.pageIndex = 1;
        this.activity.financePresenter.loadFinanceIndex(this.activity.TAG, this.activity.pageIndex, this.activity.selectedTimestamp, this.activity.dataList);
        refreshLayout.b(1000);
    }
}
