/*
 * Glide target that takes a decoded bitmap, shows it in the activity's ivTemplate and then starts
 * the activity's ba-screen timer for the message it was built with. If autoHide is set, it also
 * posts a RotateAnimationRunnable to run 500 ms after the image is shown. Nothing happens if
 * ivTemplate is null.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.entity.BaScreenMsg;

class GuanYingBaScreenBitmapTarget extends SimpleTarget<Bitmap> {
    final GuanYingWatchLiveActivity activity;
    final boolean autoHide;
    final BaScreenMsg screenMsg;

    GuanYingBaScreenBitmapTarget(GuanYingWatchLiveActivity activity, boolean autoHide, BaScreenMsg baScreenMsg) {
        this.activity = activity;
        this.autoHide = autoHide;
        this.screenMsg = baScreenMsg;
    }

    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
        if (this.activity.ivTemplate != null) {
            // Images wider than tall are stretched to fill the view with FIT_XY. Square or
            // portrait images keep their aspect with FIT_CENTER. For example, 1280x720 is
            // stretched, while 720x720 and 720x1280 are not.
            if (resource.getWidth() > resource.getHeight()) {
                this.activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                this.activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            this.activity.ivTemplate.setImageBitmap(resource);
            if (this.activity.ivTemplate != null && this.autoHide) {
                this.activity.ivTemplate.postDelayed(new RotateAnimationRunnable(this), 500);
            }
            this.activity.startBaScreenTimer(this.screenMsg);
        }
    }
}
