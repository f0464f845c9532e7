/*
 * Animation listener tied to a LiveTemplateAnimationRunnable; when an animation ends it only runs
 * the adapter's default end handler and changes no state.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
    final LiveTemplateAnimationRunnable owner;

    AnimationEndListener(LiveTemplateAnimationRunnable owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
