/*
 * Load-more listener for the party order list; after a one-second delay posted on the fragment's
 * refresh layout, it runs an OrderPartyLoadMoreTask that holds this listener and the layout that
 * raised the event.
 */
package com.cydanor.ui.mine.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener of the party order list.
 */
class OrderPartyLoadMoreListener implements OnLoadMoreListener {
    final OrderPartyFragment fragment;

    OrderPartyLoadMoreListener(OrderPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.refreshLayout.getLayout().postDelayed(new OrderPartyLoadMoreTask(this, refreshLayout), 1000L);
    }
}
