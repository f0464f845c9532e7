/*
 * Pull-to-refresh listener for the party order list; after one second, posted on the refreshing
 * layout's view, it runs an OrderPartyRefreshTask built from this listener and that layout.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderPartyRefreshListener implements OnRefreshListener {
    final OrderPartyFragment fragment;

    OrderPartyRefreshListener(OrderPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new OrderPartyRefreshTask(this, refreshLayout), 1000L);
    }
}
