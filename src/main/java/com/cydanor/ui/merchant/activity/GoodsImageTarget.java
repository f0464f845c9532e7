/*
 * Receives a bitmap loaded by Glide, stores it on the goods detail activity as shareBitmap, and
 * shows it in the goods image view while that view is bound.
 */
package com.cydanor.ui.merchant.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class GoodsImageTarget extends SimpleTarget<Bitmap> {
  final GoodsDetailActivity activity;

  GoodsImageTarget(GoodsDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
    activity.shareBitmap = resource;
    // The view may be unbound when loading ends; the bitmap is still stored.
    if (activity.mImgGoods != null) {
      activity.mImgGoods.setImageBitmap(resource);
    }
  }
}
