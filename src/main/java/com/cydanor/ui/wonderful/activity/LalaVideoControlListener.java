/*
 * Turns player state events into LalaVideoActivity.initPlayer calls: a start becomes initPlayer(0,
 * false), and a progress change passes its position and flag through unchanged.
 */
package com.cydanor.ui.wonderful.activity;

import com.cydanor.listener.PlayerStateAdapter;

class LalaVideoControlListener extends PlayerStateAdapter {

    final LalaVideoActivity activity;

    LalaVideoControlListener(LalaVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.initPlayer(0, false);
    }

    @Override
    public void onProgressChanged(int position, boolean flag) {
        activity.initPlayer(position, flag);
    }
}
