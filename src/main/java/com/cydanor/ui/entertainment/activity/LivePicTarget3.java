/*
 * Glide target that puts a loaded Bitmap into LivePcActivity.mLivePicImage, choosing the scale
 * type from the bitmap's shape.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LivePicTarget3 extends SimpleTarget<Bitmap> {

    final LivePcActivity activity;

    public LivePicTarget3(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Only a wider-than-tall image, such as 1280x720, is stretched with FIT_XY. A square or
        // tall one, such as 720x1280, uses FIT_CENTER and keeps its aspect ratio.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            activity.mLivePicImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        activity.mLivePicImage.setImageBitmap(bitmap);
    }
}
