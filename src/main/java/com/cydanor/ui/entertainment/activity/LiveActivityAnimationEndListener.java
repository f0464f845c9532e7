/*
 * Runs when an animation ends. It clears LiveActivity's bapinShown flag, removes the first message
 * in bascreenMsgs and calls showBaScreen for the next one.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LiveActivityAnimationEndListener extends AnimatorListenerAdapter {
    final LiveActivity activity;

    LiveActivityAnimationEndListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.activity.bapinShown = false;
        // Guarding on size keeps remove(0) from throwing when the queue is already empty.
        if (this.activity.bascreenMsgs.size() > 0) {
            this.activity.bascreenMsgs.remove(0);
        }
        this.activity.showBaScreen();
    }
}
