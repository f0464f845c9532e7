/*
 * Listens for the end of an animation for the live-watch screen and, past the base class
 * behaviour, takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GuanYingAnimatorListener extends AnimatorListenerAdapter {
  final GuanYingWatchLiveActivity activity;

  GuanYingAnimatorListener(GuanYingWatchLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
  }
}
