/*
 * Plays an entrance animation on the activity's ivTemplate view. Over 500 ms the view fades in
 * from transparent, grows from zero to full size on both axes and spins two full turns (0 to 720
 * degrees). The four animators run together in one AnimatorSet, and a RotateInAnimatorListener is
 * attached to that set.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

/**
 * 旋转动画
 */
class RotateAnimationRunnable implements Runnable {
    final GuanYingBaScreenBitmapTarget owner;

    RotateAnimationRunnable(GuanYingBaScreenBitmapTarget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(owner.activity.ivTemplate, "alpha", 0f, 1.0f);
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(owner.activity.ivTemplate, "rotation", 0, 360 * 2);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(owner.activity.ivTemplate, "scaleX", 0f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(owner.activity.ivTemplate, "scaleY", 0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaAnimator).with(rotationAnimator).with(scaleXAnimator).with(scaleYAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
        animatorSet.addListener(new RotateInAnimatorListener(this));
    }
}
