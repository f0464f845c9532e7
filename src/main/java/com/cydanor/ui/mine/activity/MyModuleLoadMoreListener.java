/*
 * On a load-more pull in MyModuleActivity, schedules ModuleRefreshRunnable on the activity's
 * refresh layout view.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyModuleLoadMoreListener implements OnLoadMoreListener {
    final MyModuleActivity activity;

    MyModuleLoadMoreListener(MyModuleActivity activity) {
        this.activity = activity;
    }

    /**
     * The runnable receives this listener and the RefreshLayout from the callback, so the delayed
     * code can reach both the activity and the layout.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Waits 1 second before ModuleRefreshRunnable runs with the same layout.
        activity.refreshLayout.getLayout().postDelayed(new ModuleRefreshRunnable(this, refreshlayout), 1000L);
    }
}
