/*
 * Handles a load-more gesture on the list by asking the presenter for the next batch, filtered by
 * the current search text, and then closing the load-more footer.
 */
package com.cydanor.ui.lala.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LalaActivityLoadMoreListener implements OnLoadMoreListener {
    final LalaActivity activity;

    LalaActivityLoadMoreListener(LalaActivity activity) { this.activity = activity; }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // the next page starts after the items already shown
        activity.page = activity.starAdapter.getData().size();
        // The offset goes out as a string. For example, with 20 items already in the adapter the
        // request asks for "20".
        activity.presenter.loadList(activity.TAG, String.valueOf(activity.page), activity.searchEt.getText().toString());
        // Closes the footer after 1000 ms without waiting for the request to return.
        refreshLayout.finishLoadMore(1000);
    }
}
