/*
 * Subtitle helper callback for the watch-live activity; when the subtitle finishes it sets
 * isShowingGift to true.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.SubtitleHelper;

class WatchLiveSubtitleDoneCallback implements SubtitleHelper.DoneCallback {
    final WatchLiveActivity activity;

    WatchLiveSubtitleDoneCallback(WatchLiveActivity owner) {
        activity = owner;
    }

    @Override
    public void onDone() {
        activity.isShowingGift = true;
    }
}
