/*
 * Runs the stock horizontal SeekBar in a frame turned -90 degrees. Measuring and sizing swap width
 * and height, drawing rotates the canvas, and touches turn a y position into progress by hand. The
 * listener is also kept in a field so touch handling can call its start, change and stop callbacks
 * itself.
 */
package com.cydanor.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A SeekBar standing upright: the minimum at the bottom, the maximum at the top.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        this.listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass gets the swapped size, so its track runs along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The superclass measured with swapped specs, so its result is swapped back to the real
        // orientation.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After both steps a drawn point (x, y) lands at screen (y, height - x), so x = 0 sits on
        // the bottom edge and x = height on the top.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    // The start is reported, then the code falls through so the same touch point
                    // also sets the progress.
                    listener.onStartTrackingTouch(this);
                }
                // fall through: the touch point sets the progress at once
            case MotionEvent.ACTION_MOVE:
                int height = Math.max(1, getHeight());
                // y grows downward, so progress is max minus the height fraction: max 100, height
                // 400 and y 100 give 100 - 25 = 75. Points above or below the bar fall outside
                // 0..max and are clamped next.
                int progress = getMax() - (int) (getMax() * event.getY() / height);
                setProgressFromUser(Math.max(0, Math.min(getMax(), progress)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void setProgressFromUser(int progress) {
        // With the listener detached, the superclass does not report this change. The
        // onProgressChanged below, with fromUser true, is the one report.
        super.setOnSeekBarChangeListener(null);
        super.setProgress(progress);
        super.setOnSeekBarChangeListener(listener);
        // The same resize step as setProgress, run after the value changes.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        if (listener != null) {
            listener.onProgressChanged(this, progress, true);
        }
    }
}
