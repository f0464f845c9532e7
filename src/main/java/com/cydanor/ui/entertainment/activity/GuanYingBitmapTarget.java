/*
 * Receives a bitmap loaded by Glide through SimpleTarget and appends it to the activity's
 * mRoll3DView, so each finished image load adds one picture to that view.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class GuanYingBitmapTarget extends SimpleTarget<Bitmap> {
    final GuanYingWatchLiveActivity guanYingWatchLiveActivity;

    GuanYingBitmapTarget(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.guanYingWatchLiveActivity=guanYingWatchLiveActivity;
    }

    /**
     * Runs once for each successful load into this target; the transition argument is not used.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        guanYingWatchLiveActivity.mRoll3DView.addImageBitmap(resource);
    }
}
