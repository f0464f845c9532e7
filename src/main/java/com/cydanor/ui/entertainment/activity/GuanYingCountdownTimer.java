/*
 * Click listener built on DebouncedClickListener with the interval passed in; a click judged valid
 * calls registerChorusCallback on the activity, while onRapidClick takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.DebouncedClickListener;

class GuanYingCountdownTimer extends DebouncedClickListener {

    final GuanYingWatchLiveActivity activity;

    GuanYingCountdownTimer(GuanYingWatchLiveActivity guanYingWatchLiveActivity, long interval) {
        super(interval);
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    protected void onRapidClick() {

    }

    @Override
    protected void onValidClick() {
        this.activity.registerChorusCallback();
    }
}
