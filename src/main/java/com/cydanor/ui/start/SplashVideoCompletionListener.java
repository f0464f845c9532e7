/*
 * Loops the splash video by starting it again each time playback completes; nothing happens once
 * the activity's video view field is null.
 */
package com.cydanor.ui.start;

import android.media.MediaPlayer;

class SplashVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final SplashActivity activity;

    SplashVideoCompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (activity.videoView == null) {
            return;
        }
        activity.videoView.start();
    }
}
