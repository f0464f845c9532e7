package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.SubtitleHelper;

/**
 * When the subtitle finishes, the activity is marked as showing a gift.
 */
class WatchLiveCallback3 implements SubtitleHelper.DoneCallback {
    final WatchLiveActivity activity;

    WatchLiveCallback3(WatchLiveActivity owner) {
        activity = owner;
    }

    @Override
    public void onDone() {
        activity.isShowingGift = true;
    }
}
