/*
 * Glide target that receives a loaded Bitmap and adds it to LiveActivity's mRoll3DView. Each
 * completed load adds one more bitmap to that view.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LiveCoverTarget extends SimpleTarget<Bitmap> {
    final LiveActivity activity;

    LiveCoverTarget(LiveActivity liveActivity) {
        activity = liveActivity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        activity.mRoll3DView.addImageBitmap(bitmap);
    }
}
