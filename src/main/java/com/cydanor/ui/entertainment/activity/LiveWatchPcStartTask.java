/*
 * Starts screen recording: the record service gets the media projection before recording starts,
 * then the recording overlay is shown and the countdown begins.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

class LiveWatchPcStartTask implements Runnable {
    final LiveWatchPcActivity activity;

    LiveWatchPcStartTask(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recordService.setMediaProjection(activity.mediaProjection);
        activity.recordService.startRecording();
        activity.flRecord.setVisibility(View.VISIBLE);
        activity.startCountdown();
    }
}
