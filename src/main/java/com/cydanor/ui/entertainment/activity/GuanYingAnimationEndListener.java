/*
 * Runs when an animation finishes: clears the activity's isBaPinShowing flag, drops the first
 * entry of screenMsgs, then calls showNextScreenMsg.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GuanYingAnimationEndListener extends AnimatorListenerAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingAnimationEndListener(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.activity.isBaPinShowing = false;
        // The size check keeps remove(0) from throwing on an empty list; showNextScreenMsg still
        // runs either way.
        if (this.activity.screenMsgs.size() > 0) {
            this.activity.screenMsgs.remove(0);
        }
        this.activity.showNextScreenMsg();
    }
}
