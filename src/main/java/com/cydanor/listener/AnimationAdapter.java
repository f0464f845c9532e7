package com.cydanor.listener;

import android.view.animation.Animation;

/**
 * An AnimationListener whose methods do nothing; subclasses override the ones they need.
 */
public abstract class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
