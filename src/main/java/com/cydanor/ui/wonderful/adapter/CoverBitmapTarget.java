/*
 * Receives the cover bitmap Glide decodes for a video row, blurs it with radius 5 using the
 * application context, and shows the result in the given ImageView. The view is whichever holder
 * was bound when the load started.
 */
package com.cydanor.ui.wonderful.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.BlurUtil;

class CoverBitmapTarget extends SimpleTarget<Bitmap> {
    @SuppressWarnings("WeakerAccess")
    final WondefulVideoAdapter adapter;
    @SuppressWarnings("WeakerAccess")
    final ImageView view;

    CoverBitmapTarget(WondefulVideoAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        view.setImageBitmap(BlurUtil.blurBitmap(BaseApplication.peekInstance(), resource, 5.0F));
    }
}
