/*
 * Plays a reveal animation on the template image of the activity held by the
 * LiveTemplateBitmapTarget. Over 500 ms the image fades from transparent to opaque, grows from
 * zero to full size on both axes and spins 720 degrees, or two full turns, with all four animators
 * starting together.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

class ShowTemplateAnimationRunnable implements Runnable {
  final LiveTemplateBitmapTarget bitmapTarget;

  ShowTemplateAnimationRunnable(LiveTemplateBitmapTarget bitmapTarget) {
    this.bitmapTarget = bitmapTarget;
  }

  @Override
  public void run() {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "alpha", 0f , 1.0F);
    ObjectAnimator rotationY = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "rotation", 0f, 720f);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "scaleX", 0f, 1f);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(bitmapTarget.activity.ivTemplate, "scaleY", 0f, 1f);
    AnimatorSet animator = new AnimatorSet();
    animator.play(objectAnimator)
            .with(rotationY)
            .with(scaleX)
            .with(scaleY);
    animator.setDuration(500);
    animator.start();

    // A LiveAnimatorListener for the same activity receives the set's lifecycle events.
    animator.addListener(new LiveAnimatorListener(bitmapTarget.activity));
  }
}
