/*
 * Glide target for a goods image: when the bitmap loads, it is stored on the activity as
 * shareBitmap and shown in mImgGoods if that view is still bound.
 */
package com.cydanor.ui.merchant.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class GoodsDetailBitmapTarget extends SimpleTarget<Bitmap> {
    final GoodsDetailActivity activity;

    GoodsDetailBitmapTarget(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> glideTransition) {
        activity.shareBitmap = resource;
        // The view can be null once bindings are cleared. The bitmap is still kept for sharing
        // even when it cannot be shown.
        if (activity.mImgGoods != null) {
            activity.mImgGoods.setImageBitmap(resource);
        }
    }
}
