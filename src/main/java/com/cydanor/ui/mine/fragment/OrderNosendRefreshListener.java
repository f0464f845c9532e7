/*
 * Pull-to-refresh listener for the not-shipped order list. Each refresh posts a task on the
 * refresh layout's view that runs after a one-second delay, reloads the data and ends the refresh.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderNosendRefreshListener implements OnRefreshListener {
    final OrderNosendFragment fragment;

    OrderNosendRefreshListener(OrderNosendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new OrderNosendRefreshTask(this, refreshLayout), 1000);
    }
}
