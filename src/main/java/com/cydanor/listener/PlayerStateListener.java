/*
 * Player callback for state changes, start, and progress with a bottom flag.
 */
package com.cydanor.listener;

public interface PlayerStateListener {

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onStart();

    void onProgressChanged(int position, boolean isBottom);

}
