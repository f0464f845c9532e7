/*
 * When the animation ends, clears LiveWatchActivity's baPinStarted flag, removes the first entry
 * of baScreenMsgs and calls refreshPinned.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LiveWatchAnimationEndListener extends AnimatorListenerAdapter {
    final LiveWatchActivity activity;

    LiveWatchAnimationEndListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The flag is cleared before refreshPinned, so that call runs with baPinStarted already
        // false.
        activity.baPinStarted = false;
        // The size check keeps remove(0) from throwing on an empty list.
        if (activity.baScreenMsgs.size() > 0) {
            activity.baScreenMsgs.remove(0);
        }
        activity.refreshPinned();
    }
}
