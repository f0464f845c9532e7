/*
 * Glide target that puts a loaded bitmap into LiveWatchActivity's live picture view, choosing the
 * scale type from the bitmap's shape.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LiveWatchBitmapTarget extends SimpleTarget<Bitmap> {
    final LiveWatchActivity activity;

    LiveWatchBitmapTarget(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The load can finish after the screen has closed, so the view is touched only while the
        // activity is not finishing and the view exists.
        if (!(activity.isFinishing()) && activity.mLivePicImage != null) {
            // A landscape image such as 1280x720 is stretched with FIT_XY. Square or portrait
            // images such as 720x1280 keep their ratio with FIT_CENTER.
            if (resource.getWidth() > resource.getHeight()) {
                activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            activity.mLivePicImage.setImageBitmap(resource);
        }
    }
}
