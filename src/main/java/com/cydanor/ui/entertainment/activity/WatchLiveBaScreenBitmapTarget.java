/*
 * Glide target that puts a loaded bitmap into WatchLiveActivity's ivTemplate, schedules the
 * template animation when autoPlay is set, and then calls startBaScreenTimer with the msg it was
 * created with.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.entity.BaScreenMsg;

class WatchLiveBaScreenBitmapTarget extends SimpleTarget<Bitmap> {
  final WatchLiveActivity activity;

  final boolean autoPlay;

  final BaScreenMsg msg;

  WatchLiveBaScreenBitmapTarget(WatchLiveActivity activity, boolean autoPlay, BaScreenMsg msg) {
    this.activity = activity;
    this.autoPlay = autoPlay;
    this.msg = msg;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    // If ivTemplate is gone the whole step is skipped, including the timer start.
    if (activity.ivTemplate == null) {
      return;
    }
    // Wider-than-tall bitmaps are stretched to fill the view and square or tall ones keep their
    // ratio, so 800x600 uses FIT_XY and 600x600 uses FIT_CENTER.
    if (bitmap.getWidth() > bitmap.getHeight()) {
      activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_XY);
    } else {
      activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
    activity.ivTemplate.setImageBitmap(bitmap);
    if (activity.ivTemplate != null && autoPlay) {
      activity.ivTemplate.postDelayed(new WatchTemplateAnimationTask(this), 500);
    }
    activity.startBaScreenTimer(msg);
  }
}
