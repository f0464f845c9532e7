/*
 * Starts playback once the asynchronous prepare begun in playMusic finishes; starting before that
 * would put the player into an error state.
 */
package com.cydanor.ui.entertainment.window;

import android.media.MediaPlayer;

import com.orhanobut.logger.Logger;

class LiveMusicPreparedListener implements MediaPlayer.OnPreparedListener {

    final LiveMusicWindow owner;

    LiveMusicPreparedListener(LiveMusicWindow window) {
        owner = window;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Logger.d("onPrepared()");
        owner.player.start();
    }
}
