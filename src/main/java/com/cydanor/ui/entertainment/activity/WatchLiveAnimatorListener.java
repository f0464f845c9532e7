/*
 * Animator listener held by the watch-live activity; when the animation ends it only runs the
 * adapter's default handling and does nothing more.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorListenerAdapter;

class WatchLiveAnimatorListener extends AnimatorListenerAdapter {
    final WatchLiveActivity activity;

    WatchLiveAnimatorListener(WatchLiveActivity owner) {
        activity = owner;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        super.onAnimationEnd(animation);
    }
}
