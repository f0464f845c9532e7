/*
 * Receives a bitmap from a Zego live room snapshot, logs it and hands it to the shared
 * ImageUploader.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.ImageUploader;
import com.zego.zegoliveroom.callback.IZegoSnapshotCompletionCallback;

class LiveSnapshotCallback implements IZegoSnapshotCompletionCallback {

    final LiveActivity activity;

    LiveSnapshotCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onZegoSnapshotCompletion(Bitmap bitmap) {
        LogUtils.a("QiNiuUploadManager 00 onZegoSnapshotCompletion() bitmap : " + bitmap);
        // The upload result goes to an UploadBitmapResultCallback built around this snapshot
        // callback, which keeps it linked to the live activity.
        ImageUploader.getInstance().uploadBitmap(bitmap, new UploadBitmapResultCallback(this));
    }
}
