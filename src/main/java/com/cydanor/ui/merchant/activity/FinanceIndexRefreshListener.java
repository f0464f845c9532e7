/*
 * On pull-to-refresh, resets pageIndex to 1 and reloads through the same presenter call as the
 * load-more listener, so the next load-more asks for page 2.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FinanceIndexRefreshListener implements OnRefreshListener {
    final FinanceIndexActivity activity;

    FinanceIndexRefreshListener(FinanceIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reload from the first page
        this.activity.pageIndex = 1;
        this.activity.financePresenter.loadFinanceIndex(this.activity.TAG, this.activity.pageIndex, this.activity.selectedTimestamp, this.activity.dataList);
        // The header closes after a fixed 1000 ms delay, whatever the result.
        refreshLayout.finishRefresh(1000);
    }
}
