/*
 * Moves a TextView's translationX with an ObjectAnimator, from the strip's right edge until the
 * text has fully left on the left, at a steady 60 dp per second. A run that completes calls each
 * of the three optional listeners that has been set. Text goes in through setContent, which
 * setText, addText and display all call. A run begins through start, which refresh and reset call
 * too.
 */
package com.cydanor.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * Runs a subtitle line across its strip once, from the right edge until it has left on the left,
 * then tells its listeners.
 */
public class SubtitleHelper {
    /** Hears the end of a run. */
    public interface Listener {
        void onComplete();
    }

    public interface ReadyCallback {
        void onReady();
    }

    public interface DoneCallback {
        void onDone();
    }

    private static final float SPEED_DP_PER_SECOND = 60f;

    private final View strip;
    private final int stripWidth;
    private final int startX;
    private final TextView textView;
    private final Context context;
    private ObjectAnimator animator;
    private Listener finishListener;
    private ReadyCallback readyCallback;
    private DoneCallback doneCallback;

    /**
     * @param strip      the view that holds the text
     * @param stripWidth its width in px (the text enters at max(stripWidth, startX))
     * @param startX     where the text starts, in px
     */
    public SubtitleHelper(View strip, int stripWidth, int startX, TextView textView, Context context) {
        this.strip = strip;
        this.stripWidth = stripWidth;
        this.startX = startX;
        this.textView = textView;
        this.context = context;
    }

    public void setContent(String text) {
        textView.setText(text);
    }

    public void setText(String text) {
        setContent(text);
    }

    public void addText(String text) {
        setContent(text);
    }

    public void display(String text) {
        setContent(text);
    }

    public void setOnFinishListener(Listener listener) {
        finishListener = listener;
    }

    public void setListener(ReadyCallback callback) {
        readyCallback = callback;
    }

    public void setDoneCallback(DoneCallback callback) {
        doneCallback = callback;
    }

    /** Starts a run (a running one starts over). */
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        strip.setVisibility(View.VISIBLE);
        // Measuring with UNSPECIFIED gives the width the text wants with no bounds, whether or not
        // the view has been laid out, so the end point clears the whole line.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The text enters at the larger of the two values, so it never starts left of the strip's
        // right edge.
        float from = Math.max(stripWidth, startX);
        float to = -textView.getMeasuredWidth();
        float density = context.getResources().getDisplayMetrics().density;
        // This is distance over px per second. From 1080 px to -300 px is 1380 px; at density 3
        // the speed is 180 px/s, so 1380 / 180 * 1000 gives 7666 ms.
        long duration = (long) ((from - to) / (SPEED_DP_PER_SECOND * density) * 1000);
        animator = ObjectAnimator.ofFloat(textView, "translationX", from, to);
        animator.setInterpolator(new LinearInterpolator());
        // Short runs are clamped to at least one second.
        animator.setDuration(Math.max(duration, 1000L));
        animator.addListener(new AnimatorListenerAdapter() {
            // The flag is per run. Animator.cancel also calls onAnimationEnd, so a run stopped by
            // a new start would otherwise fire the listeners.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (finishListener != null) {
                    finishListener.onComplete();
                }
                if (readyCallback != null) {
                    readyCallback.onReady();
                }
                if (doneCallback != null) {
                    doneCallback.onDone();
                }
            }
        });
        animator.start();
    }

    public void refresh() {
        start();
    }

    public void reset() {
        start();
    }
}
