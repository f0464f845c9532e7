/*
 * Starts the gift-box sequence when the animation it listens to ends. It reveals mGifImageView,
 * then lifts mBoxHeadView 100 px while fading it out. It then chains BoxGiftAnimListener, which in
 * turn chains BoxLightAnimListener and then BoxResetRunnable. Each later step reaches
 * ChaiMangHeActivity's views through this object's activity field.
 */
package com.cydanor.ui.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

class BoxHeadAnimListener extends AnimatorListenerAdapter {
    final ChaiMangHeActivity activity;

    BoxHeadAnimListener(ChaiMangHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (activity.mBoxLightView == null) {
            return;
        }
        activity.mGifImageView.setVisibility(View.VISIBLE);
        ObjectAnimator animatorUp = ObjectAnimator.ofFloat(activity.mBoxHeadView, "translationY", 0, -100);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(activity.mBoxHeadView, "alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() runs the lift and the fade together, both over 500 ms; the gift step waits
        // for the whole set to end.
        animatorSet.play(animatorUp).with(animatorAlpha);
        animatorSet.setDuration(500);
        animatorSet.start();
        animatorSet.addListener(new BoxGiftAnimListener(this));
    }
}
