/*
 * Receives media player events for GuanYingWatchLiveActivity and acts only on player index 0, at
 * play start and at play end; every other event is ignored. Start seeks to the activity's
 * chorusPosition, sets chorusStarted and sends the chorus song message. End clears chorusStarted,
 * hides the lyrics and stops the music, so chorusStarted follows whether player 0 is playing.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;

import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;

class GuanYingMediaPlayerCallback implements IZegoMediaPlayerWithIndexCallback {
    final GuanYingWatchLiveActivity activity;

    GuanYingMediaPlayerCallback(GuanYingWatchLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAudioBegin(int index) {
    }

    @Override
    public void onBufferBegin(int index) {
    }

    @Override
    public void onBufferEnd(int index) {
    }

    @Override
    public void onLoadComplete(int index) {
    }

    @Override
    public void onPlayEnd(int index) {
        if(index == 0) {
            this.activity.chorusStarted = false;
            // 8 is the value of View.GONE.
            this.activity.setLrcVisible(8);
            this.activity.stopMusic();
        }
    }

    @Override
    public void onPlayError(int index, int errorCode) {
    }

    @Override
    public void onPlayPause(int index) {
    }

    @Override
    public void onPlayResume(int index) {
    }

    @Override
    public void onPlayStart(int index) {
        if(index == 0) {
            // chorusPosition is narrowed from long to int for seekTo, and the seek is issued
            // before chorusStarted is set and the song message is sent.
            this.activity.mediaPlayer.seekTo(((int)this.activity.chorusPosition));
            this.activity.chorusStarted = true;
            this.activity.sendChorusSongMessage();
        }
    }

    @Override
    public void onPlayStop(int index) {
    }

    @Override
    public void onProcessInterval(long timestamp, int index) {
    }

    @Override
    public void onReadEOF(int index) {
    }

    @Override
    public void onSeekComplete(int index, long position, int errorCode) {
    }

    @Override
    public void onSnapshot(Bitmap bitmap, int index) {
    }

    @Override
    public void onVideoBegin(int index) {
    }
}
