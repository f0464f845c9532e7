/*
 * When an animation on LivePcActivity ends, this listener clears bapinShowing, drops the head of
 * baScreenQueue and calls showNextBaScreen.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LivePcAnimationEndListener extends AnimatorListenerAdapter {
    final LivePcActivity activity;

    public LivePcAnimationEndListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.bapinShowing = false;
        // The size check keeps remove(0) from throwing on an empty list; showNextBaScreen still
        // runs in that case.
        if (activity.baScreenQueue.size() > 0) {
            activity.baScreenQueue.remove(0);
        }
        activity.showNextBaScreen();
    }
}
