/*
 * Loads the next batch of comments when scrolling stops with the last item visible. Before each
 * request it moves the dialog's page value forward by ten.
 */
package com.cydanor.ui.wonderful.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ListDialogLoadMoreListener extends RecyclerView.OnScrollListener {
    final WondefulListDialogFragment dialog;

    ListDialogLoadMoreListener(WondefulListDialogFragment dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The list must use a LinearLayoutManager or a subclass; any other manager makes this cast
        // throw.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager != null && recyclerView.getAdapter() != null) {
            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItem = manager.findLastVisibleItemPosition();
            // An empty list has no children, so it never triggers a request.
            if (recyclerView.getChildCount() > 0) {
                // 滑动到底部并且又可以加载数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1) {
                    // Example: with 20 items loaded and position 19 visible when scrolling goes
                    // idle, page goes from 0 to 10. That value is sent as a string with size "10"
                    // and the video id. Each idle stop at the bottom repeats this.
                    dialog.page += 10;
                    dialog.presenter.loadComments("WondefulListDialogFragment",
                            String.valueOf(dialog.page),
                            "10",
                            dialog.videoId);
                }
            }
        }

    }
}
