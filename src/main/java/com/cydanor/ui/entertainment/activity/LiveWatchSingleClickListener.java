package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.DebouncedClickListener;

/**
 * Sends a like to the room on a valid click. Clicks within the interval are ignored.
 */
class LiveWatchSingleClickListener extends DebouncedClickListener {
    final LiveWatchActivity activity;

    LiveWatchSingleClickListener(LiveWatchActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }

    @Override
    protected void onValidClick() {
        this.activity.loadRoomInfo();
    }

    @Override
    protected void onRapidClick() {
    }
}
