/*
 * Plays the template image's entrance animation, which fades it in and scales it up from zero
 * while it turns twice over 500 ms.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

class LiveTemplateAnimationRunnable implements Runnable {
  final CoverImageTarget holder;

  LiveTemplateAnimationRunnable(CoverImageTarget holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    ObjectAnimator alpha = ObjectAnimator.ofFloat(holder.liveActivity.ivTemplate, "alpha", 0f, 1f);
    // 720 degrees is two full turns within the same 500 ms.
    ObjectAnimator rotation = ObjectAnimator.ofFloat(holder.liveActivity.ivTemplate, "rotation", 0f, 720f);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.liveActivity.ivTemplate, "scaleX", 0f, 1f);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.liveActivity.ivTemplate, "scaleY", 0f, 1f);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(alpha).with(rotation).with(scaleX).with(scaleY);
    animatorSet.setDuration(500);
    animatorSet.start();
    // The end listener is given this runnable so it can reach the template holder.
    animatorSet.addListener(new AnimationEndListener(this));
  }
}
