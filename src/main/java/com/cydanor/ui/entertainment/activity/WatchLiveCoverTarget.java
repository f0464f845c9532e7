/*
 * Glide target that puts a loaded bitmap into WatchLiveActivity's mLivePicImage. It is skipped
 * when the activity is finishing or the view is null.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class WatchLiveCoverTarget extends SimpleTarget<Bitmap> {
    final WatchLiveActivity activity;

    WatchLiveCoverTarget(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (!activity.isFinishing()) {
            if (activity.mLivePicImage != null) {
                // Landscape images are stretched with FIT_XY, and all others fit inside with
                // FIT_CENTER. So 1280x720 gives FIT_XY, while 720x720 and 720x1280 both give
                // FIT_CENTER.
                if (resource.getWidth() > resource.getHeight()) {
                    activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                activity.mLivePicImage.setImageBitmap(resource);
            }
        }
    }
}
