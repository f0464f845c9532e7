/*
 * Handles the load-more gesture by posting a BirthdayRefreshRunnable on the refresh layout's view
 * one second later. That runnable requests the next page and ends the load-more state.
 */
package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class BirthdayLoadMoreListener implements OnLoadMoreListener {

    final BirthdayActivity activity;

    BirthdayLoadMoreListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(final RefreshLayout finisher) {
        activity.refreshLayout.getLayout().postDelayed(new BirthdayRefreshRunnable(this, finisher), 1000L);
    }
}
