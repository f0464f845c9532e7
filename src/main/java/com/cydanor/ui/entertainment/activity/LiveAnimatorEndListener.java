/*
 * Animator listener held by a LiveTemplateAnimationTask; its end callback only defers to
 * AnimatorListenerAdapter, so the end of an animation triggers no further work.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LiveAnimatorEndListener extends AnimatorListenerAdapter {
    final LiveTemplateAnimationTask owner;

    LiveAnimatorEndListener(LiveTemplateAnimationTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }


}
