package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.e.a.f_2;
import com.bumptech.glide.e.b.d_2;

/**
 * Passes each loaded bitmap to mRoll3DView on the activity.
 */
class LiveCoverTarget extends f_2<Bitmap> {
    final LiveActivity activity;

    LiveCoverTarget(LiveActivity liveActivity) {
        activity = liveActivity;
    }

    /**
     * This runs without checking whether the activity is finishing.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable d_2<? super Bitmap> transition) {
        activity.mRoll3DView.a(bitmap);
    }
}
