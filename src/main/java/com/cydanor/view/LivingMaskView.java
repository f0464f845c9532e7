/*
 * Runs one infinite alpha animation on this view, started by start and ended by stop or on detach.
 */
package com.cydanor.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "live now" mask over a room cover: it breathes (fades in and out) once started.
 */
public class LivingMaskView extends View {
    private ObjectAnimator animator;

    public LivingMaskView(Context context) {
        super(context);
    }

    public LivingMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivingMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // A second start while one is running keeps the current animation rather than stacking
        // another.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Fades for 800 ms from full to 0.3 alpha, then back again, so one breath takes 1.6 s.
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Restores full opacity, since cancel leaves alpha wherever the animation stopped.
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the infinite animator when the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }
}
