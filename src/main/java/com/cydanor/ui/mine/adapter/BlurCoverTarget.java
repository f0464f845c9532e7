/*
 * Glide target that takes a loaded bitmap, blurs it with BlurUtil at strength 5.0 using the
 * application context, and shows the blurred copy in the cover image view of a PlayVideoAdapter
 * holder.
 */
package com.cydanor.ui.mine.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.BlurUtil;

class BlurCoverTarget extends SimpleTarget<Bitmap> {
    final PlayVideoAdapter.CustomAdapterHolder holder;

    BlurCoverTarget(PlayVideoAdapter.CustomAdapterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        holder.mCoverImageView.setImageBitmap(BlurUtil.blurBitmap(BaseApplication.peekInstance(), resource, 5.0F));
    }
}
