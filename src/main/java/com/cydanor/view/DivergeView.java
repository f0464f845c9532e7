/*
 * Keeps a list of flying bitmaps, each with its own start time and curve, and redraws them every
 * animation frame while any remain. startDiverge adds one; onDraw moves each along its curve by
 * elapsed time, fades it, and drops it after three seconds.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Likes floating up: each startDiverge(data) sends the provider's bitmap for data from the bottom
 * centre to the end point along a random curve, fading as it goes.
 */
public class DivergeView extends View {
    /**
     * Lifetime of each bitmap in ms; progress t runs from 0 to 1 over this span.
     */
    private static final long DURATION = 3000;

    /** Gives the bitmap for the data passed to startDiverge. */
    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }

    private final List<Element> elements = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DivergeViewProvider provider;
    /**
     * When these are null, startDiverge falls back to the bottom centre and the top centre of the
     * current size.
     */
    private PointF startPoint;
    private PointF endPoint;

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivergeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    /** Sends one bitmap up. */
    public void startDiverge(Object data) {
        if (provider == null) {
            return;
        }
        Bitmap bitmap = provider.getBitmap(data);
        // A provider that returns null adds nothing.
        if (bitmap == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        PointF start = startPoint != null ? startPoint : new PointF(w / 2f, h);
        PointF end = endPoint != null ? endPoint : new PointF(w / 2f, 0);
        Element element = new Element();
        element.bitmap = bitmap;
        element.start = start;
        element.end = end;
        // Both control points get a random x; max(1, w) keeps nextInt's bound positive when the
        // view has no width yet.
        element.control1 = new PointF(random.nextInt(Math.max(1, w)), h * 0.66f);
        element.control2 = new PointF(random.nextInt(Math.max(1, w)), h * 0.33f);
        // uptimeMillis is used here and in onDraw, so elapsed time is measured on one clock.
        element.startTime = SystemClock.uptimeMillis();
        elements.add(element);
        postInvalidateOnAnimation();
    }

    /** Number of bitmaps still in flight. */
    public int getActiveCount() {
        return elements.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        Iterator<Element> it = elements.iterator();
        while (it.hasNext()) {
            Element e = it.next();
            // For example, 1500 ms after the start, t = 0.5.
            float t = (now - e.startTime) / (float) DURATION;
            if (t >= 1f) {
                it.remove();
                continue;
            }
            float u = 1 - t;
            // Cubic Bezier through start, control1, control2 and end; at t = 0.5 the weights are
            // 0.125, 0.375, 0.375 and 0.125.
            float x = u * u * u * e.start.x + 3 * u * u * t * e.control1.x + 3 * u * t * t * e.control2.x + t * t * t * e.end.x;
            float y = u * u * u * e.start.y + 3 * u * u * t * e.control1.y + 3 * u * t * t * e.control2.y + t * t * t * e.end.y;
            // Opacity falls linearly with time: 255 at the start, 127 at t = 0.5, and near 0 at
            // the end.
            paint.setAlpha((int) (255 * u));
            // Offsets by half the bitmap so that the curve runs through its centre.
            canvas.drawBitmap(e.bitmap, x - e.bitmap.getWidth() / 2f, y - e.bitmap.getHeight() / 2f, paint);
        }
        // The frame loop stops by itself once the list is empty; the next startDiverge restarts
        // it.
        if (!elements.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops all flights so that none resume if the view is attached again.
        elements.clear();
        super.onDetachedFromWindow();
    }

    private static class Element {
        Bitmap bitmap;
        PointF start;
        PointF end;
        PointF control1;
        PointF control2;
        long startTime;
    }
}
