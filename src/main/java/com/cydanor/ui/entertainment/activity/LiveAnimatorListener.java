/*
 * Listens for an animation's end and only passes it to AnimatorListenerAdapter, taking no action
 * on the LiveActivity it holds.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LiveAnimatorListener extends AnimatorListenerAdapter {
    final LiveActivity activity;
    LiveAnimatorListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
