/*
 * Animator listener that holds a LiveWatchActivity. Its end callback only calls
 * AnimatorListenerAdapter's empty default, so no activity state changes when the animation
 * finishes.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LiveWatchAnimationListener extends AnimatorListenerAdapter {
    final LiveWatchActivity activity;

    LiveWatchAnimationListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
