/*
 * Receives a Zego snapshot of LiveActivity's stream and hands the bitmap to ImageUploader. The
 * result callback it passes holds this object, which lets the upload result reach the activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.ImageUploader;
import com.zego.zegoliveroom.callback.IZegoSnapshotCompletionCallback;

class LiveStreamSnapshotCallback implements IZegoSnapshotCompletionCallback {
    final LiveActivity activity;

    LiveStreamSnapshotCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onZegoSnapshotCompletion(Bitmap bitmap) {
        LogUtils.a("QiNiuUploadManager 00 onZegoSnapshotCompletion() bitmap : " + bitmap);
        ImageUploader.getInstance().uploadBitmap(bitmap, new QiNiuUploadResultCallback(this));
    }
}
