package com.cydanor.ui.mine.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Refresh listener for OrderNopaidFragment that defers the reload rather than running it at once.
 */
class OrderNopaidRefreshListener implements c_2 {
    final OrderNopaidFragment fragment;

    OrderNopaidRefreshListener(OrderNopaidFragment orderNopaidFragment) {
        this.fragment = orderNopaidFragment;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {
        // The reload and f() call run 1000 ms after the pull, posted through the layout's view.
        refreshLayout.getLayout().postDelayed(new FinishRefreshTask(this, refreshLayout), 1000L);
    }
}
