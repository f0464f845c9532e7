/*
 * Keeps LalaVideoActivity's player state in step with playback callbacks: c clears videoPlayer and
 * releaseOnDestroy, while i stores the player it receives, sets releaseOnDestroy, and reports a
 * watch of videoUrl at position.
 */
package com.cydanor.ui.wonderful.activity;

import com.cydanor.view.SampleCoverVideo;

class LalaVideoPlayCallback extends com.shuyu.gsyvideoplayer.c.b_2 {

    final LalaVideoActivity activity;
    final String videoUrl;
    final int position;

    LalaVideoPlayCallback(LalaVideoActivity activity, String videoUrl, int position) {
        this.activity = activity;
        this.videoUrl = videoUrl;
        this.position = position;
    }

    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
        activity.videoPlayer = null;
        activity.releaseOnDestroy = false;
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);
        // objects needs at least two entries, with a SampleCoverVideo at index 1; anything else
        // throws before the flag is set.
        activity.videoPlayer = (SampleCoverVideo) objects[1];
        activity.releaseOnDestroy = true;
        activity.reportWatch(videoUrl, position);
    }
}
