package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.e.a.f_2;
import com.bumptech.glide.e.b.d_2;

/**
 * Receives a loaded bitmap and adds it to the activity's mRoll3DView; the second argument is not
 * used.
 */
class LiveBitmapTarget extends f_2<Bitmap> {
  final LiveActivity activity;

  LiveBitmapTarget(LiveActivity paramLiveActivity) {
    this.activity = paramLiveActivity;
  }

  public void onResourceReady(@NonNull Bitmap paramBitmap, @Nullable d_2<? super Bitmap> paramTransition) {
    this.activity.mRoll3DView.addBitmap(paramBitmap);
  }
}
