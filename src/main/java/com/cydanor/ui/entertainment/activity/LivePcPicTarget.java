/*
 * Glide target that shows a loaded bitmap as LivePcActivity's live picture and picks the scale
 * type from the bitmap's shape.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LivePcPicTarget extends SimpleTarget<Bitmap> {
    LivePcPicTarget(LivePcActivity activity) {
        this.activity = activity;
    }

    final LivePcActivity activity;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Glide can deliver after the screen has begun closing, and the bitmap is then dropped.
        if (activity.isFinishing()) {
            return;
        }
        // With no image view the bitmap is not shown.
        if (activity.mLivePicImage != null) {
            int bitWidth = resource.getWidth();
            int bitHeight = resource.getHeight();
            // landscape images fill the view, others are centered
            if (bitWidth > bitHeight) {
                // The test is strict, so a square 720x720 image is centred. A 1280x720 image is
                // stretched to the view's size, which can change its aspect.
                activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            activity.mLivePicImage.setImageBitmap(resource);
        }
    }
}
