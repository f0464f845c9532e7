package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End listener for WatchTemplateAnimationTask. It only calls the superclass.
 */
class LiveAnimatorEndListener2 extends AnimatorListenerAdapter {
    final WatchTemplateAnimationTask owner;

    LiveAnimatorEndListener2(WatchTemplateAnimationTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
