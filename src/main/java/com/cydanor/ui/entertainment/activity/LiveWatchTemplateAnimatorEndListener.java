/*
 * AnimatorListenerAdapter subclass keeping a reference to its WatchTemplateAnimationTask; at
 * animation end it defers to the adapter's empty default, so the end triggers nothing further.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End listener for WatchTemplateAnimationTask. It only calls the superclass.
 */
class LiveWatchTemplateAnimatorEndListener extends AnimatorListenerAdapter {
    final WatchTemplateAnimationTask owner;

    LiveWatchTemplateAnimatorEndListener(WatchTemplateAnimationTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
