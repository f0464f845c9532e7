/*
 * Pull-to-refresh listener for OrderNoevaluateFragment. Each pull posts an
 * OrderNoevaluateRefreshTask on the refresh layout's view with a 1000 ms delay, and that task
 * reloads the data and then ends the refresh.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderNoevaluateRefreshListener implements OnRefreshListener
{
    final OrderNoevaluateFragment fragment;

    OrderNoevaluateRefreshListener(OrderNoevaluateFragment orderNoevaluateFragment) {
        this.fragment = orderNoevaluateFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new OrderNoevaluateRefreshTask(this, refreshLayout), 1000L);
    }
}
