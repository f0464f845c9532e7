/*
 * On load-more, waits 1000 ms and then runs ShopCommentDelayedLoad. It passes itself so that task
 * can reach the activity's page, presenter and adapter.
 */
package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShopCommentLoadListener implements OnLoadMoreListener {
    final ShopCommentActivity activity;

    ShopCommentLoadListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The delay is posted on the activity's own refresh layout view, while the layout passed
        // in is the one whose load-more gets finished.
        activity.refreshLayout.getLayout().postDelayed(new ShopCommentDelayedLoad(this, refreshLayout), 1000);
    }
}
