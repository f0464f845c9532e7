/*
 * Receives each preview snapshot bitmap from the Zego SDK and wraps it in a SnapshotDisplayTask.
 * That task runs on the app's main executor, so the view update happens there.
 */
package com.cydanor.ui.ai_effect.zego;

import android.graphics.Bitmap;

import com.cydanor.ui.ai_effect.AppExecutors;
import com.zego.zegoliveroom.callback.IZegoSnapshotCompletionCallback;

class SnapshotCallback implements IZegoSnapshotCompletionCallback {
    final SnapshotLoopTask loopTask;

    SnapshotCallback(SnapshotLoopTask snapshotLoopTask) {
        this.loopTask = snapshotLoopTask;
    }

    public void onZegoSnapshotCompletion(Bitmap bitmap) {
        AppExecutors.getInstance().getMainExecutor().execute(new SnapshotDisplayTask(this, bitmap));
    }
}
