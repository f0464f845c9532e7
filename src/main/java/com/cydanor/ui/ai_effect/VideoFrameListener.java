/*
 * Receives decoded video frames from the player for PlayerDemoActivity and keeps a reference to
 * that activity; the frame callback ignores every frame.
 */
package com.cydanor.ui.ai_effect;

import com.pili.pldroid.player.PLOnVideoFrameListener;

class VideoFrameListener implements PLOnVideoFrameListener {

    final PlayerDemoActivity activity;

    VideoFrameListener(PlayerDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long timestamp) {

    }

}
