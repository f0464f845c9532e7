/*
 * Draws a circular progress badge: a filled inner circle, a thin outline ring, the view's text
 * centered, and a progress arc on a 0 to 100 scale that starts at the top and runs clockwise.
 * start() posts tickRunnable. Each tick moves progress one step in the direction set by
 * progressType, redraws, reports the value to the listener and reposts itself after timeMillis /
 * 100 ms. When progress reaches 0 or 100 the run ends: progress is reset for the current type and
 * paused is set. onMeasure forces a square size so the rings fit around the text.
 */
package com.cydanor.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cydanor.R;

public class CircleTextProgressbar extends TextView {
    private int outlineColor = 0xFFFFFFFF;
    private int outlineWidth = 2;
    /**
     * The inner circle's color is looked up per drawable state, so pressed or focused states can
     * have their own fill.
     */
    private ColorStateList inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private int progressColor = 0xFFFFFFFF;
    private int progressLineWidth = 8;

    private final Paint paint = new Paint();
    private final RectF arcRect = new RectF();

    /**
     * Current position on a 0..100 scale, which is also the arc's share of a full turn; setters
     * and ticks keep it in range through clampProgress.
     */
    int progress = 100;
    ProgressType progressType = ProgressType.COUNT;// 0 递增 1 递减
    /**
     * Length of a full run across 100 steps, each waiting timeMillis / 100; the default 15000
     * gives 150 ms per step.
     */
    long timeMillis = 15 * 1000;// 默认15s

    final Rect drawingRect = new Rect();

    OnProgressListener listener;
    /**
     * Passed back unchanged with every callback, so one listener can tell several bars apart.
     */
    int callbackId = 0;
    /**
     * Inner circle color last resolved for the drawable state; updateStateColor compares against
     * it so an unchanged color causes no redraw.
     */
    private int stateColor;


    public static enum ProgressType {
        COUNT,
        COUNT_BACK;
    }

    /**
     * Runs on the view's message queue and schedules its own next run, so each start() produces
     * one chain of ticks until the end or stop().
     */
    final Runnable tickRunnable = new Runnable() {
        public void run() {
            switch (progressType) {
                case COUNT:
                    progress++;
                    break;
                case COUNT_BACK:
                    progress--;
                    break;
            }

            // The end is checked before clamping, so a step past either bound still ends the run;
            // for example, COUNT moving from 100 to 101.
            final boolean isEnd = (progress >= 100 || progress <= 0);

            progress = clampProgress(progress);
            invalidate();

            if (listener != null) {
                // The listener receives the clamped end value, 100 or 0, before the reset below
                // changes it.
                listener.onProgress(callbackId, getProgress());
            }

            if (isEnd) {
                // After the end, progress goes back to the starting value for the type (0 for
                // COUNT, 100 for COUNT_BACK) and no tick is posted, so the bar stays idle until
                // start() or restart().
                progress = 100;
                // 重置并保持暂停状态
                resetProgress();
                paused = true;
            } else {
                postDelayed(this, timeMillis / 100);
            }
        }
    };

    boolean paused = false;


    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        // Only index 0 of the styleable is read, as the inner circle's color state list; without
        // it the inner circle is transparent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextProgressbar);

        if (typedArray.hasValue(0)) {
            inCircleColor = typedArray.getColorStateList(0);
        } else {
            inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        stateColor = inCircleColor.getColorForState(getDrawableState(), 0);

        typedArray.recycle();
    }

    /**
     * Resets to the type's starting value before starting; start() alone continues from the
     * current value, so under COUNT with the initial progress of 100 the first tick ends the run.
     */
    public void restart() {
        resetProgress();
        start();
    }

    public void start() {
        paused = false;
        // Removing any pending tick first keeps repeated start() calls from running two chains at
        // double speed.
        stop();
        post(tickRunnable);
    }

    public void stop() {
        removeCallbacks(tickRunnable);
    }

    private void resetProgress() {
        switch (progressType) {
            case COUNT:
                progress = 0;
                break;

            case COUNT_BACK:
                progress = 100;
                break;
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        updateStateColor();
    }

    private void updateStateColor() {
        final int color = inCircleColor.getColorForState(getDrawableState(), 0);
        if (stateColor != color) {
            stateColor = color;

            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        getDrawingRect(drawingRect);

        //节省计算，仅计算一次
        float radius = (drawingRect.height() > drawingRect.width() ? drawingRect.width() : drawingRect.height()) / 2;

        int color = inCircleColor.getColorForState(getDrawableState(), 0);
        //内圆背景
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The fill stops outlineWidth short of the edge so it sits inside the outline ring.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - outlineWidth, paint);

        //最外层的圆
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineWidth);
        paint.setColor(outlineColor);
        // A stroke is centered on its path, so this radius keeps the whole ring inside the view.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - outlineWidth / 2, paint);

        //文字
        Paint textPaint = getPaint();
        // super.onDraw is not called, so the text appears only through this drawText, as a single
        // line in the TextView's own paint and current color.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        //居中绘制文字
        float y = drawingRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getText().toString(), drawingRect.centerX(), y, textPaint);

        //进度
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int firstInset = outlineWidth + progressLineWidth;
        // Insets by half of outlineWidth + progressLineWidth on each side; with defaults (2 + 8) /
        // 2 = 5 px, which keeps the 8 px stroke inside the view.
        arcRect.set(drawingRect.left + firstInset / 2, drawingRect.top + firstInset / 2, drawingRect.right - firstInset / 2, drawingRect.bottom - firstInset / 2);
        // Starts at -90 degrees (12 o'clock); the sweep is integer, so progress 50 gives 180
        // degrees and 33 gives 118.
        canvas.drawArc(arcRect, -90, 360 * progress / 100, false, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Adds four times the two stroke widths; with defaults (2 + 8) * 4 = 40 px.
        final int offsetTwice = (outlineWidth + progressLineWidth) * 4;


        final int widthMeasure = getMeasuredWidth();
        final int heightMeasure = getMeasuredHeight();

        // The larger measured side plus that margin becomes both width and height, e.g. text
        // measuring 100 by 60 gives 140 by 140.
        final int largestMin = (widthMeasure > heightMeasure ? widthMeasure : heightMeasure) + offsetTwice;

        setMeasuredDimension(largestMin, largestMin);
    }

    public void setInCircleColor(@ColorInt int color) {
        inCircleColor = ColorStateList.valueOf(color);
        invalidate();
    }

    public void setOutLineColor(@ColorInt int color) {
        outlineColor = color;
        invalidate();
    }

    public void setOutLineWidth(@ColorInt int width) {
        outlineWidth = width;
        invalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values become 0 or 100; a running chain of ticks continues from the new
        // value.
        this.progress = clampProgress(progress);

        invalidate();
    }

    public void setProgressColor(@ColorInt int color) {
        this.progressColor = color;
        invalidate();
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgressLineWidth(int width) {
        this.progressLineWidth = width;
        invalidate();
    }


    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // Changing the type moves progress to that type's starting value, 0 for COUNT and 100 for
        // COUNT_BACK.
        resetProgress();
        invalidate();
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    /**
     * 设置总时间
     */
    public void setTimeMillis(long timeMillis) {
        // Read on each tick, so a change applies from the next scheduled step.
        this.timeMillis = timeMillis;
        invalidate();
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    /**
     * Becomes true once a run reaches its end; start() clears it, and stop() leaves it unchanged.
     */
    public boolean getIsPause() {
        return paused;
    }

    final int clampProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        return progress;
    }


    public void setProgressListener(int callbackId, OnProgressListener listener) {
        this.callbackId = callbackId;
        this.listener = listener;
    }

    /**
     * 进度监听
     */
    public interface OnProgressListener {
        void onProgress(int callbackId, int progress);
    }
}
