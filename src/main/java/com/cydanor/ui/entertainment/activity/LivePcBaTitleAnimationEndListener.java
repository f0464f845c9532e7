/*
 * Animator listener bound to a LivePcActivity that, at animation end, runs only
 * AnimatorListenerAdapter's default onAnimationEnd, so the animation finishing leaves activity
 * state unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LivePcBaTitleAnimationEndListener extends AnimatorListenerAdapter {
    final LivePcActivity activity;

    LivePcBaTitleAnimationEndListener(LivePcActivity activity) {
        super();
        this.activity=activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
