/*
 * At the end of an animation on WatchLiveActivity, clears bapinShown, removes the head of
 * baScreenMsgs if there is one, and calls showTemplate.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class WatchLiveAnimationEndListener extends AnimatorListenerAdapter{
    final WatchLiveActivity activity;

    public WatchLiveAnimationEndListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.bapinShown = false;
        // With an empty list nothing is removed, but showTemplate is still called.
        if (activity.baScreenMsgs.size() > 0) {
            activity.baScreenMsgs.remove(0);
        }
        activity.showTemplate();
    }
}
