/*
 * Pull-to-refresh listener for OrderNocollectFragment. Each pull posts an
 * OrderNocollectRefreshTask on the refresh layout's view with a 1000 ms delay, and that task
 * reloads the data and ends the refresh.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderNocollectRefreshListener implements OnRefreshListener
{
    final OrderNocollectFragment fragment;

    OrderNocollectRefreshListener(OrderNocollectFragment orderNocollectFragment) {
        this.fragment = orderNocollectFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new OrderNocollectRefreshTask(this, refreshLayout), 1000L);
    }
}
