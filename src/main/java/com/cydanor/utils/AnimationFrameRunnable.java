/*
 * Shows one frame of a FrameAnimator and then posts a runnable for the next index, so playback is
 * a chain of delayed posts rather than a loop. Every step reads the animator's shared fields, so a
 * stop or a repeat change takes effect at the next pending frame.
 */
package com.cydanor.utils;

import android.view.View;

class AnimationFrameRunnable implements Runnable {
    final FrameAnimator animator;
    final int frameIndex;

    AnimationFrameRunnable(FrameAnimator animator, int index) {
        this.animator = animator;
        frameIndex = index;
    }

    @Override
    public void run() {
        // stop() does not cancel the posted runnable; the pending one sees the flag, records
        // stopState and this index, and hides the view.
        if (animator.stopRequested) {
            // Stopped: remember the frame and hide the view
            if (animator.stopRequested) {
                animator.stopState = 4;
                animator.stopFrame = frameIndex;
                animator.imageView.setVisibility(View.GONE );
            }
            return;
        }

        // We arrive here on the UI thread
        if (frameIndex == 0 && animator.listener != null) {
            animator.listener.onAnimationStart();
        }

        animator.imageView.setBackgroundResource(animator.frames[frameIndex]);

        if (frameIndex == animator.lastFrame) {
            if (animator.repeat) {

                if (animator.listener != null) animator.listener.onAnimationRepeat();

                animator.scheduleFrame(0);
            } else {
                if (animator.listener != null) {
                    animator.listener.onAnimationEnd();
                }
            }
        } else {
            animator.scheduleFrame(frameIndex + 1);
        }
    }
}
