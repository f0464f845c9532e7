/*
 * Watches a CircleTextProgressbar and calls onRecordStopped on LiveWatchPcActivity once the
 * progress reaches exactly 100.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.view.CircleTextProgressbar;

class LiveWatchPcProgressListener implements CircleTextProgressbar.OnProgressListener {
    final LiveWatchPcActivity activity;

    LiveWatchPcProgressListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int which, int progress) {
        // Only the value 100 triggers the stop; which is ignored, and any other value, such as 99
        // or 101, does nothing.
        if (progress == 100) {
            activity.onRecordStopped();
        }
    }
}
