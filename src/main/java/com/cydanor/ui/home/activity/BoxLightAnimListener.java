/*
 * Third step of the chain: once the gift spin ends, it posts BoxResetRunnable on mBoxLightView to
 * run one second later, so the final frame stays on screen until then.
 */
package com.cydanor.ui.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BoxLightAnimListener extends AnimatorListenerAdapter {
    final BoxGiftAnimListener parent;

    BoxLightAnimListener(BoxGiftAnimListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (parent.parent.activity.mBoxLightView == null) {
            return;
        }
        parent.parent.activity.mBoxLightView.postDelayed(new BoxResetRunnable(this), 1000L);
    }
}
