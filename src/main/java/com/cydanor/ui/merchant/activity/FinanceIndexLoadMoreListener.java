/*
 * On a load-more gesture, advances FinanceIndexActivity.pageIndex and asks financePresenter for
 * that page, with the selected timestamp and the activity's current data list.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FinanceIndexLoadMoreListener implements OnLoadMoreListener {
    final FinanceIndexActivity activity;

    FinanceIndexLoadMoreListener(FinanceIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load the next page
        this.activity.pageIndex = this.activity.pageIndex + 1;
        this.activity.financePresenter.loadFinanceIndex(this.activity.TAG, this.activity.pageIndex, this.activity.selectedTimestamp, this.activity.dataList);
        // The footer closes after a fixed 1000 ms delay, whatever the request returns.
        refreshLayout.finishLoadMore(1000);
    }
}
