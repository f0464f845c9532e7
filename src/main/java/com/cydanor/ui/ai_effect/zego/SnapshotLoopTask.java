/*
 * Loops for as long as the activity's running flag is set. On each pass where a live room exists
 * and the paused flag is true, it requests a preview snapshot and then sleeps 100 ms. Results
 * reach the view through SnapshotCallback and SnapshotDisplayTask.
 */
package com.cydanor.ui.ai_effect.zego;

import com.zego.zegoliveroom.ZegoLiveRoom;

class SnapshotLoopTask implements Runnable {
    final ZegoPushActivity activity;

    SnapshotLoopTask(ZegoPushActivity activity) {
        this.activity = activity;
    }

    public void run() {
        while (this.activity.running) {
            // Read once per pass so that the null check and the snapshot call use the same
            // reference.
            ZegoLiveRoom zegoLiveRoom = this.activity.liveRoom;
            if (zegoLiveRoom != null && this.activity.paused) {
                zegoLiveRoom.takePreviewSnapshot(new SnapshotCallback(this));
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
            }
        }
    }
}
