package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.DebouncedClickListener;

/**
 * A valid click opens the add-notice dialog. Clicks judged rapid against the interval do nothing.
 */
class WatchLiveCountDownTimer extends DebouncedClickListener{
    final WatchLiveActivity activity;

    WatchLiveCountDownTimer(WatchLiveActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }

    @Override
    protected void onValidClick() {
        activity.showNoticeDialog();
    }

    @Override
    protected void onRapidClick() {

    }
}
