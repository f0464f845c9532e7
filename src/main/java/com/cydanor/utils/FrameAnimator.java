/*
 * Plays an array of drawable resources on an ImageView one after another at a fixed delay. start()
 * posts frame 0, and each AnimationFrameRunnable posts the next while reading frames, lastFrame,
 * repeat, stopRequested and listener from this object. stop() only sets flags, which the next
 * posted frame checks.
 */
package com.cydanor.utils;

import android.view.View;
import android.widget.ImageView;

public class FrameAnimator {
    final int[] frames;
    final ImageView imageView;
    final int lastFrame;
    private int frameDelay;
    private boolean running;
    boolean repeat;
    boolean stopRequested;
    AnimationListener listener;

    int stopState;
    int stopFrame;


    /**
     * @param imageView 执行动画的imageview
     * @param frames  动画帧的引用
     * @param frameDelay 每一帧之间的延时
     */
    public FrameAnimator(ImageView imageView, int[] frames, int frameDelay, boolean isRepeat) {
        this.imageView = imageView;
        this.frames = frames;
        this.frameDelay = frameDelay;
        // frames must be non-empty: an empty array gives lastFrame -1, and frame index 0 is then
        // out of bounds.
        this.lastFrame = frames.length - 1;
        this.repeat = isRepeat;
    }

    final void scheduleFrame(int frameIndex) {
        imageView.postDelayed(new AnimationFrameRunnable(this, frameIndex),
                frameDelay);
    }

    public void stop() {
        stopRequested = true;
        running = false;
    }

    public void start() {
        // A second start() while running returns here, so a second frame chain is not posted.
        if (running) return;

        // The view is made visible again because a stop hides it with GONE.
        if (imageView.getVisibility() == View.INVISIBLE || imageView.getVisibility() == View.GONE)
            imageView.setVisibility(View.VISIBLE);

        stopRequested = false;
        running = true;

        scheduleFrame(0); // Show frame 0 on the UI thread in frameDelay ms
    }

    public boolean isRunning() {
        return running;
    }

    public interface AnimationListener {
        void onAnimationRepeat();
        void onAnimationStart();
        void onAnimationEnd();
    }
}
