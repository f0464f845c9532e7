/*
 * Pull-to-refresh handler for the unpaid-order list: each refresh gesture posts a
 * FinishRefreshTask on the refresh layout's view with a one-second delay, and that task reloads
 * the data and ends the refresh.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderNopaidRefreshListener implements OnRefreshListener {
    final OrderNopaidFragment fragment;

    OrderNopaidRefreshListener(OrderNopaidFragment orderNopaidFragment) {
        this.fragment = orderNopaidFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new FinishRefreshTask(this, refreshLayout), 1000L);
    }
}
