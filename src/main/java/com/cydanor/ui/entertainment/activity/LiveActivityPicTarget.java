/*
 * Glide target that takes a decoded bitmap and shows it in LiveActivity's mLivePicImage, picking
 * the scale type from the image's shape before the bitmap is set.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LiveActivityPicTarget extends SimpleTarget<Bitmap> {
    final LiveActivity activity;

    LiveActivityPicTarget(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        //handle image size
        if (resource.getWidth() > resource.getHeight()) {
            // Landscape images, such as 1280x720, are stretched to fill the view exactly.
            activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // Square or portrait images, such as 500x500 or 720x1280, keep their aspect ratio and
            // are centred.
            activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The scale type is set first, so the bitmap is drawn with it from the start.
        activity.mLivePicImage.setImageBitmap(resource);
    }
}
