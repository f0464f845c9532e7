package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.e.a.f_2;
import com.bumptech.glide.e.b.d_2;

class GuanYingBitmapTarget extends f_2<Bitmap> {
    final GuanYingWatchLiveActivity guanYingWatchLiveActivity;

    GuanYingBitmapTarget(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.guanYingWatchLiveActivity=guanYingWatchLiveActivity;
    }

    /**
     * Each loaded bitmap is appended to mRoll3DView in arrival order; the transition argument is
     * not read.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable d_2<? super Bitmap> transition) {
        guanYingWatchLiveActivity.mRoll3DView.addBitmap(resource);
    }
}
