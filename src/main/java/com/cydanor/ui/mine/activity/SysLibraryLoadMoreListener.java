/*
 * Handles load-more on the library screen by posting a SysLibraryLoadRunnable 1000 ms later on the
 * activity's refresh layout view, passing the callback's layout along.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SysLibraryLoadMoreListener implements OnLoadMoreListener {

    final SysLibraryActivity activity;

    SysLibraryLoadMoreListener(SysLibraryActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.refreshLayout.getLayout().postDelayed(new SysLibraryLoadRunnable(this, refreshLayout), 1000);

    }
}
