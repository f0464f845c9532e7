/*
 * Glide target for LiveWatchActivity that passes each loaded bitmap to mRoll3DView through
 * addImageBitmap, so the image appears in the 3D roll view.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载回调（交给 3D 旋转视图显示）
 */
class WatchLiveJalousieBitmapTarget extends SimpleTarget<Bitmap> {
    final LiveWatchActivity activity;
    WatchLiveJalousieBitmapTarget(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.mRoll3DView.addImageBitmap(resource);
    }
}
