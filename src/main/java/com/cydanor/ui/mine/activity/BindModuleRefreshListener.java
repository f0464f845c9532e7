/*
 * Pull-to-refresh listener for BindModuleActivity that runs its work one second later through a
 * BindModuleLoadMoreRunnable posted on the layout's view.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class BindModuleRefreshListener implements OnRefreshListener {
    final BindModuleActivity activity;

    BindModuleRefreshListener(BindModuleActivity bindModuleActivity) {
        this.activity = bindModuleActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // postDelayed runs the runnable on the view's thread after 1000 ms, and this listener and
        // the layout are passed along with it.
        refreshLayout.getLayout().postDelayed(new BindModuleLoadMoreRunnable(this, refreshLayout), 1000);
    }
}
