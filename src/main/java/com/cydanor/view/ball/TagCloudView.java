/*
 * Places an adapter's child views on the surface of a unit sphere that spins about the vertical
 * axis. setAdapter creates one child and one fixed sphere point per item. A posted Runnable
 * advances angle every 16 ms and requests layout. onLayout then rotates each point by angle,
 * projects it onto the view, and sets the child's scale and alpha from its depth. Turning starts
 * on attach, or when items arrive while attached, and stops on detach.
 */
package com.cydanor.view.ball;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A slowly turning ball of tags: the adapter's views sit on a sphere, nearer ones larger and
 * more opaque.
 */
public class TagCloudView extends ViewGroup {
    private static final long FRAME_MS = 16;
    /** Turn per frame, in radians. */
    private static final double STEP = 0.01;

    private TagCloudAdapter adapter;
    private double[][] points = new double[0][];
    /**
     * Current rotation in radians. It grows by 0.01 every 16 ms frame, about one full turn every
     * 10 s (628 frames); only its sine and cosine are used.
     */
    private double angle;

    /**
     * Reposts itself, so each extra chain posted would add another step per frame; callers remove
     * it before posting.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            angle += STEP;
            requestLayout();
            postDelayed(this, FRAME_MS);
        }
    };

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagCloudAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        points = new double[count][];
        // The y values are evenly spaced from 1 down to -1; for 5 items they are 1, 0.5, 0, -0.5,
        // -1. A single item sits on the equator, which avoids dividing by zero.
        for (int i = 0; i < count; i++) {
            addView(adapter.getView(getContext(), i, this));
            // Spread evenly over the sphere (golden-angle spiral).
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            // Radius of the horizontal circle at height y, so the point stays on the unit sphere.
            double r = Math.sqrt(1 - y * y);
            // Steps by the golden angle, about 2.4 rad, so consecutive points spread around the
            // axis instead of lining up.
            double phi = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new double[]{Math.cos(phi) * r, y, Math.sin(phi) * r};
        }
        requestLayout();
        // Any running chain is cancelled first, so a second setAdapter does not start another.
        // With no items, or while detached, the ball stays still.
        removeCallbacks(turn);
        if (isAttachedToWindow() && count > 0) {
            postDelayed(turn, FRAME_MS);
        }
    }

    public TagCloudAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured unconstrained so each takes its natural text size; the group's own
        // size comes from the specs through the default measurement.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // The sphere radius is 40% of the smaller side, which leaves room for tags at the edges;
        // 500×400 gives a radius of 160.
        double radius = Math.min(width, height) / 2.0 * 0.8;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            double[] p = points[i];
            // Rotation about the y axis: x and z mix by angle and y is unchanged, so tags circle
            // horizontally.
            double x = p[0] * cos + p[2] * sin;
            double z = -p[0] * sin + p[2] * cos;
            // Maps z from -1..1 to 0..1. A tag at the front (depth 1) gets scale 1 and alpha 1;
            // one at the back gets scale 0.6 and alpha 0.3.
            double depth = (z + 1) / 2;
            float scale = (float) (0.6 + 0.4 * depth);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha((float) (0.3 + 0.7 * depth));
            // An orthographic projection: z changes only scale and alpha, never position.
            int cx = (int) (width / 2.0 + x * radius);
            int cy = (int) (height / 2.0 + p[1] * radius);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Centres the child on (cx, cy) using its measured size; scaling then applies around
            // the child's default centre pivot.
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        // Restarts only when there are children to move.
        if (getChildCount() > 0) {
            postDelayed(turn, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting chain so it does not keep running after detach.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
