/*
 * Glide target that blurs a loaded bitmap and shows the blurred copy in LalaInfoActivity's
 * imgUserBg view.
 */
package com.cydanor.ui.lala.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.BlurUtil;

class LalaInfoBgTarget extends SimpleTarget<Bitmap> {
  final LalaInfoActivity activity;

  LalaInfoBgTarget(LalaInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    // The application instance and 5f are passed to BlurUtil. Only the bitmap it returns is
    // displayed, never the original resource.
    Bitmap blurBitmap = BlurUtil.blurBitmap(BaseApplication.peekInstance(), resource, 5f);
    activity.imgUserBg.setImageBitmap(blurBitmap);
  }
}
