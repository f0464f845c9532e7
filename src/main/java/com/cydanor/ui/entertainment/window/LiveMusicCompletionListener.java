/*
 * Completion hook attached to the music window's player each time a track is loaded; it only logs
 * the event and changes no playback state.
 */
package com.cydanor.ui.entertainment.window;

import android.media.MediaPlayer;

import com.orhanobut.logger.Logger;

class LiveMusicCompletionListener implements MediaPlayer.OnCompletionListener {

    final LiveMusicWindow owner;

    LiveMusicCompletionListener(LiveMusicWindow window) {
        owner = window;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Logger.d("onCompletion()");
    }
}
