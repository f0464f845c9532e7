/*
 * When SubtitleHelper reports it is ready, this callback sets the activity's isFullScreen flag to
 * true and does nothing else.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.SubtitleHelper;

class GuanYingReadyCallback implements SubtitleHelper.ReadyCallback {
    final GuanYingWatchLiveActivity activity;

    GuanYingReadyCallback(GuanYingWatchLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReady() {
        this.activity.isFullScreen = true;
    }
}
