/*
 * Listener attached to the rotate-in AnimatorSet. When the animation ends it only calls the base
 * adapter, so nothing further happens.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 旋转动画监听器
 */
class RotateInAnimatorListener extends AnimatorListenerAdapter {
    final RotateAnimationRunnable owner;
    RotateInAnimatorListener(RotateAnimationRunnable owner) {
        this.owner = owner;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
