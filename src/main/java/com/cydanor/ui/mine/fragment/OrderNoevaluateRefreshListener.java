package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * On refresh, delays the reload by 1000 ms. The task is posted on the refresh layout's view, so it
 * runs on that view's thread.
 */
class OrderNoevaluateRefreshListener implements c_2
{
    final OrderNoevaluateFragment fragment;

    OrderNoevaluateRefreshListener(OrderNoevaluateFragment orderNoevaluateFragment) {
        this.fragment = orderNoevaluateFragment;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {
        refreshLayout.getLayout().postDelayed(new OrderNoevaluateRefreshTask(this, refreshLayout), 1000L);
    }
}
