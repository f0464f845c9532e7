/*
 * Reacts to media player events for the watch screen, but only for player index 0. On start it
 * seeks to the saved chorus position, marks chorus as active and sends the chorus message. On end
 * it clears that flag, hides the lyrics and resumes the music. All other events are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;

 class WatchPlayerCallback implements IZegoMediaPlayerWithIndexCallback {
    final LiveWatchActivity activity;

    WatchPlayerCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStart(int index) {
        if (index == 0) {
            // The saved position is narrowed to int for seekTo, and the seek happens before
            // isChorus is set and the message is sent.
            activity.chorusPlayer.seekTo((int) activity.chorusPosition);
            activity.isChorus = true;
            activity.sendChorusMessage();
        }
    }

    @Override
    public void onPlayEnd(int index) {
        if (index == 0) {
            // Ending clears isChorus first, then hides lyrics and resumes music; events for other
            // player indexes leave this state alone.
            activity.isChorus = false;
            activity.setLrcVisibility(View.GONE);
            activity.resumeMusic();
        }
    }

    @Override
    public void onPlayError(int errorCode, int playerIndex) {

    }

    @Override
    public void onPlayPause(int i) {

    }

    @Override
    public void onPlayResume(int i) {

    }

    @Override
    public void onPlayStop(int i) {

    }

    @Override
    public void onBufferBegin(int i) {

    }

    @Override
    public void onBufferEnd(int i) {

    }

    @Override
    public void onProcessInterval(long timestamp, int playerIndex) {

    }

    @Override
    public void onLoadComplete(int i) {

    }

    @Override
    public void onReadEOF(int i) {

    }

    @Override
    public void onSeekComplete(int errorCode, long millisecond, int playerIndex) {

    }

    @Override
    public void onVideoBegin(int i) {

    }

    @Override
    public void onAudioBegin(int i) {

    }

    @Override
    public void onSnapshot(Bitmap bitmap, int i) {

    }
}
