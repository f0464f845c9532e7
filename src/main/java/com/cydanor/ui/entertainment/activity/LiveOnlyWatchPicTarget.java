/*
 * Glide target that shows a loaded Bitmap in LiveOnlyWatchActivity's mLivePicImage and chooses the
 * scale type from the bitmap's shape.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LiveOnlyWatchPicTarget extends SimpleTarget<Bitmap> {
    final LiveOnlyWatchActivity activity;

    LiveOnlyWatchPicTarget(LiveOnlyWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // A load can finish after the screen starts closing or after the view is cleared, so
        // either case drops the bitmap without touching the view.
        if (!activity.isFinishing()) {
            if (activity.mLivePicImage != null) {
                // Landscape bitmaps, such as 1280x720, are stretched with FIT_XY to fill the view.
                // Portrait or square ones, such as 720x1280 or 500x500, use FIT_CENTER and keep
                // their proportions.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                activity.mLivePicImage.setImageBitmap(bitmap);
            }
        }
    }
}
