/*
 * When SubtitleHelper reports completion, sets LiveWatchPcActivity.isSubtitleReset to true.
 * Nothing here sets it back.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.SubtitleHelper;

class LiveWatchPcSubtitleFinishCallback implements SubtitleHelper.Listener {
    private final LiveWatchPcActivity activity;

    LiveWatchPcSubtitleFinishCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.isSubtitleReset = true;
    }
}
