/*
 * Glide target that adds each loaded bitmap to LiveWatchActivity's mRoll3DView. A failed load
 * leaves the view unchanged, because only onResourceReady is overridden.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class WatchLiveRollInTurnBitmapTarget extends SimpleTarget<Bitmap> {
    final LiveWatchActivity activity;

    WatchLiveRollInTurnBitmapTarget(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        this.activity.mRoll3DView.addImageBitmap(bitmap);
    }
}
