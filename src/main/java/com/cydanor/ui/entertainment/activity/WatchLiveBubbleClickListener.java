package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.DebouncedClickListener;

/**
 * A valid click sends a like to the room. Clicks judged rapid against the interval do nothing.
 */
class WatchLiveBubbleClickListener extends DebouncedClickListener{
    final WatchLiveActivity activity;

    WatchLiveBubbleClickListener(WatchLiveActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }

    @Override
    protected void onValidClick() {
        activity.bindChatListener();
    }

    @Override
    protected void onRapidClick() {

    }
}
