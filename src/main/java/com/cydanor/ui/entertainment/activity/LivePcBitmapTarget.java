/*
 * Glide target that takes a loaded bitmap for LivePcActivity's template image and picks the scale
 * mode from the bitmap's shape. It schedules the reveal animation when autoPlay is set, then
 * starts the countdown for the screen message it was created with.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.entity.BaScreenMsg;

class LivePcBitmapTarget extends SimpleTarget<Bitmap> {
  final LivePcActivity activity;

  final boolean autoPlay;

  final BaScreenMsg msg;

  LivePcBitmapTarget(LivePcActivity activity, boolean autoPlay, BaScreenMsg msg) {
    this.activity = activity;
    this.autoPlay = autoPlay;
    this.msg = msg;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    // the view is gone once the activity has been unbound
    if (activity.ivTemplate == null) {
      return;
    }
    // A landscape bitmap, e.g. 800x600, is stretched to fill the view, while a portrait or square
    // one, e.g. 600x800 or 500x500, keeps its ratio and is centred.
    if (bitmap.getWidth() > bitmap.getHeight()) {
      activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_XY);
    } else {
      activity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
    activity.ivTemplate.setImageBitmap(bitmap);
    if (activity.ivTemplate != null && autoPlay) {
      activity.ivTemplate.postDelayed(new LiveTemplateAnimationTask(this), 500);
    }
    // The countdown starts whether autoPlay is true or not.
    activity.startBaScreenCountdown(msg);
  }
}
