/*
 * Tracks one video item, built with its url and list position. Two callbacks from the player base
 * class keep the fragment's currentPlayer and isPlayerPaused fields in step.
 */
package com.cydanor.ui.wonderful.fragment;

import com.cydanor.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.c.b_2;

class MineVideoPlayerListener extends b_2 {
    final WondefulMineVideoFragment mineFragment;
    final String url;
    final int position;

    MineVideoPlayerListener(WondefulMineVideoFragment mineVideoFragment, String url, int position) {
        super();
        this.mineFragment = mineVideoFragment;
        this.url = url;
        this.position = position;
    }

    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
        // The player reference and the paused flag are cleared together.
        mineFragment.currentPlayer = null;
        mineFragment.isPlayerPaused = false;
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);
        // objects must have at least two entries, the second being a SampleCoverVideo, or this
        // line throws.
        mineFragment.currentPlayer = (SampleCoverVideo) objects[1];
        mineFragment.isPlayerPaused = true;
        // Passes the url stored at construction, not the one this callback received.
        mineFragment.onFollowClicked(this.url, position);
    }
}
