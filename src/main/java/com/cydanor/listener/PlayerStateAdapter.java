/*
 * Base class giving onPlayerStateChanged an empty default, while onStart and onProgressChanged
 * stay abstract.
 */
package com.cydanor.listener;

public abstract class PlayerStateAdapter implements PlayerStateListener {
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
}
