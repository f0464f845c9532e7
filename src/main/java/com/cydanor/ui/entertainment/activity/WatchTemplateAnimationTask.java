package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

/**
 * Brings the audience room's ba-screen template in once its picture is loaded: it fades in, spins
 * from 0 to 720 degrees and grows to full size, all together over 500 ms.
 */
class WatchTemplateAnimationTask implements Runnable {
    final WatchLiveBaScreenBitmapTarget bitmapTarget;

    WatchTemplateAnimationTask(WatchLiveBaScreenBitmapTarget bitmapTarget) {
        this.bitmapTarget = bitmapTarget;
    }

    @Override
    public void run() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "alpha", 0f, 1f);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "rotation", 0f, 720f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "scaleY", 0f, 1f);
        AnimatorSet animator = new AnimatorSet();
        animator.play(alpha).with(rotation).with(scaleX).with(scaleY);
        animator.setDuration(500);
        animator.addListener(new LiveWatchTemplateAnimatorEndListener(this));
        animator.start();
    }
}
