package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that puts a loaded cover bitmap into the template view and then starts the
 * back-screen timer.
 */
class CoverImageTarget extends SimpleTarget<Bitmap> {
    final LiveWatchActivity liveActivity;
    final boolean autoHide;

    CoverImageTarget(LiveWatchActivity activity, boolean autoHide) {
        this.liveActivity = activity;
        this.autoHide = autoHide;
    }

    /**
     * The method that will be called when the resource load has finished.
     *
     * @param resource   the loaded resource.
     * @param transition the transition from the loading View to a new View
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // If the view is already unbound, nothing happens: no image is set and no timer starts.
        if (liveActivity.ivTemplate == null) {
            return;
        }
        //判断上传动画图片是横屏还是竖屏 做适应处理
        if (resource.getWidth() > resource.getHeight()) {
            // Landscape images are stretched to fill the view. Square and portrait images keep
            // their aspect ratio.
            liveActivity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            liveActivity.ivTemplate.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        liveActivity.ivTemplate.setImageBitmap(resource);

        if (liveActivity.ivTemplate != null && autoHide) {
            // With autoHide set, the template animation runs 500 ms after the image is shown.
            liveActivity.ivTemplate.postDelayed(new LiveTemplateAnimationRunnable(this), 500L);
        }
        //开启背部计时器
        liveActivity.startBaScreenTimer(liveActivity.baScreenMsgs.isEmpty() ? null : liveActivity.baScreenMsgs.get(0));
    }
}
