/*
 * Glide target that passes each loaded bitmap to GuanYingWatchLiveActivity's mRoll3DView through
 * addImageBitmap, rather than setting it on an ImageView.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide 加载 Bitmap 回调
 */
class TemplateBitmapTarget extends SimpleTarget<Bitmap> {
    final GuanYingWatchLiveActivity activity;

    TemplateBitmapTarget(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.mRoll3DView.addImageBitmap(resource);
    }
}
