/*
 * Glide target that passes each bitmap Glide delivers to the activity's mRoll3DView through
 * addImageBitmap. Only onResourceReady is overridden, so a failed or cleared load adds nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LiveBitmapTarget extends SimpleTarget<Bitmap> {
  final LiveActivity activity;

  LiveBitmapTarget(LiveActivity activity) {
    this.activity = activity;
  }

  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    this.activity.mRoll3DView.addImageBitmap(bitmap);
  }
}
