/*
 * Glide target for WatchLiveActivity: each bitmap that finishes loading is added to mRoll3DView
 * through addImageBitmap, so the roll view gains one image per completed request.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class WatchLiveBitmapTarget extends SimpleTarget<Bitmap> {
    final WatchLiveActivity activity;

    WatchLiveBitmapTarget(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.mRoll3DView.addImageBitmap(resource);
    }
}
