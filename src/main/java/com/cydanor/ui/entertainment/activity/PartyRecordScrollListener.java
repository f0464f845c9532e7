/*
 * Pages a PartyRecordActivity list. onScrolled keeps the activity's refreshing flag true only
 * while the list cannot scroll further right. When scrolling then settles to idle with the flag
 * set, mode is raised by one and the presenter loads that page.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.cydanor.ui.entertainment.activity.presenter.PartyRecordPresenter;

class PartyRecordScrollListener extends RecyclerView.OnScrollListener {
    final PartyRecordActivity activity;

    PartyRecordScrollListener(PartyRecordActivity partyRecordActivity) {
        this.activity = partyRecordActivity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loading waits for the idle state, so a fling that reaches the end triggers one load when
        // it stops, not one on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.activity.refreshing) {
            Log.e(this.activity.TAG, "loadMore...");
            PartyRecordActivity partyRecordActivity = this.activity;
            // mode serves as the page number: if it was 1, it becomes 2 and loadRecords(TAG, 2)
            // asks for the next page.
            partyRecordActivity.mode++;
            PartyRecordPresenter presenter = this.activity.presenter;
            presenter.loadRecords(this.activity.TAG, this.activity.mode);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollHorizontally(1) tests the right or end edge, so the end check only works for a
        // horizontally scrolling list; a vertical list would always count as at the end.
        if (!recyclerView.canScrollHorizontally(1)) {
            this.activity.refreshing = true;
            Log.e(this.activity.TAG, "到达底部");
            return;
        }
        // Any scroll position short of the end clears the flag, so a settle in mid-list loads
        // nothing.
        this.activity.refreshing = false;
    }
}
