/*
 * Drives chorus state in WatchLiveActivity from Zego media player events, acting only on player
 * index 0. Starting playback seeks to the stored start time and announces the chorus; reaching the
 * end resets the chorus flag, hides the chorus lyrics and pauses music. All other events and
 * indexes are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;

import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;

class WatchLiveMediaPlayerCallback implements IZegoMediaPlayerWithIndexCallback {
    final WatchLiveActivity activity;

     WatchLiveMediaPlayerCallback(WatchLiveActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPlayStart(int index) {
        if (index == 0) {
            // The cast to int drops any fraction or high bits of startTime; the seek runs before
            // chorusInvited is set and the chorus message is sent.
            activity.zegoMediaPlayer.seekTo((int) (activity.startTime));
            activity.chorusInvited = true;
            activity.sendChorusMessage();
        }
    }

    @Override
    public void onProcessInterval(long millisecond, int index) {

    }

    @Override
    public void onBufferBegin(int index) {

    }

    @Override
    public void onBufferEnd(int index) {

    }

    @Override
    public void onPlayEnd(int index) {

        if (index == 0) {
            activity.chorusInvited = false;
            // 8 is the value of View.GONE.
            activity.setChorusLrcVisibility(8);
            activity.pauseMusic();
        }

    }

    @Override
    public void onPlayError(int index, int errorCode) {

    }

    @Override
    public void onAudioBegin(int index) {

    }

    @Override
    public void onVideoBegin(int index) {

    }

    @Override
    public void onPlayPause(int index) {

    }

    @Override
    public void onPlayStop(int index) {

    }

    @Override
    public void onPlayResume(int index) {

    }

    @Override
    public void onLoadComplete(int index) {

    }

    @Override
    public void onReadEOF(int index) {

    }

    @Override
    public void onSnapshot(Bitmap image, int index) {

    }

    @Override
    public void onSeekComplete(int index, long millisecond, int errorCode) {

    }
}
