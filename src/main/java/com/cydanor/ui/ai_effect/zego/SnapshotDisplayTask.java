/*
 * Main-thread runnable that puts one snapshot bitmap into the activity's snapshot view. It reaches
 * the activity through the callback and loop task that created it.
 */
package com.cydanor.ui.ai_effect.zego;

import android.graphics.Bitmap;

class SnapshotDisplayTask implements Runnable {
    final Bitmap bitmap;
    final SnapshotCallback owner;

    SnapshotDisplayTask(SnapshotCallback snapshotCallback, Bitmap bitmap2) {
        this.owner = snapshotCallback;
        this.bitmap = bitmap2;
    }

    public void run() {
        this.owner.loopTask.activity.snapshotView.setImageBitmap(this.bitmap);
    }
}
