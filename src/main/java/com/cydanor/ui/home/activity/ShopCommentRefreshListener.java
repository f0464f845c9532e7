/*
 * On pull-to-refresh, posts a ShopCommentDelayedRefresh to run 1000 ms later. The task reaches the
 * activity through this listener's activity field.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopCommentRefreshListener implements OnRefreshListener {
    final ShopCommentActivity activity;

    ShopCommentRefreshListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // View.postDelayed runs the task on the UI thread, so the reload request and finishRefresh
        // both happen there.
        refreshLayout.getLayout().postDelayed(new ShopCommentDelayedRefresh(this, refreshLayout), 1000);
    }
}
