package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.SubtitleHelper;

class LiveWatchPcCallback3 implements SubtitleHelper.Listener {
    private final LiveWatchPcActivity activity;

    LiveWatchPcCallback3(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Marks subtitles as reset when SubtitleHelper completes; nothing here clears the flag.
        activity.isSubtitleReset = true;
    }
}
