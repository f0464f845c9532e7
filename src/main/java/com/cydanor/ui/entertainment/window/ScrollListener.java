/*
 * Loads the next page of hosts when the grid comes to rest with its last item fully visible after
 * a downward scroll. It increments dialog.page and calls requestLinkmic only while hasMore is set.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    final OnlineLalaxingDialog dialog;
    private boolean scrollingDown = false;

    ScrollListener(OnlineLalaxingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
            // With 30 items the last index is 29. Requiring scrollingDown keeps an upward fling
            // that settles at the end from starting a request.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && scrollingDown) {
                if (dialog.hasMore) {
                    dialog.page++;
                    dialog.presenter.requestLinkmic("OnlineLalaxingDialog", dialog.page);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Remembers the direction of the latest scroll step for the idle check.
        scrollingDown = dy > 0;
    }
}
