/*
 * Second step of the gift-box animation chain: once the head animation ends it shows the gift
 * view, spins it one full turn and hands off to BoxLightAnimListener.
 */
package com.cydanor.ui.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class BoxGiftAnimListener extends AnimatorListenerAdapter {
    final BoxHeadAnimListener parent;

    BoxGiftAnimListener(BoxHeadAnimListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A null mBoxLightView ends the chain here, so no later step runs.
        if (parent.activity.mBoxLightView == null) {
            return;
        }
        parent.activity.mBoxGiftView.setVisibility(View.VISIBLE);
        // Rotation goes from 0 to 360 degrees over 1000 ms; BoxResetRunnable later sets it back to
        // 0.
        ObjectAnimator animValue = ObjectAnimator.ofFloat(parent.activity.mBoxGiftView, "rotation", 0, 360);
        animValue.setDuration(1000);
        animValue.start();
        animValue.addListener(new BoxLightAnimListener(this));
    }
}
