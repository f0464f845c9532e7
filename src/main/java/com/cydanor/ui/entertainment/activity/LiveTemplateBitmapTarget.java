/*
 * Glide target that receives a banner message's template bitmap, shows it in the template view,
 * optionally schedules the template animation half a second later, and then starts that message's
 * countdown.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.entity.BaScreenMsg;

class LiveTemplateBitmapTarget extends SimpleTarget<Bitmap> {
    final LiveActivity activity;
    final boolean animate;
    final BaScreenMsg msg;

    LiveTemplateBitmapTarget(LiveActivity activity, boolean animate, BaScreenMsg msg) {
        this.activity = activity;
        this.animate = animate;
        this.msg = msg;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // If the template view is gone, nothing is shown and the countdown is not started either.
        if (activity.ivTemplate == null) return;
        // Landscape bitmaps are stretched to fill the view, while square and portrait ones are
        // fitted inside it; for example, 800x400 gets FIT_XY and 400x400 gets FIT_CENTER.
        if (bitmap.getWidth() > bitmap.getHeight())
            activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_XY);
        else
            activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_CENTER);
        activity.ivTemplate.setImageBitmap(bitmap);
        if (activity.ivTemplate != null && animate) {
            activity.ivTemplate.postDelayed(new ShowTemplateAnimationRunnable(this), 500);
        }

        // startBaScreenCountdown runs whether or not animation was requested.
        activity.startBaScreenCountdown(msg);
    }
}
