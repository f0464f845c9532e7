/*
 * Animates a fixed set of 40 white circles falling down the view. onSizeChanged seeds every flake
 * at a random position, and each onDraw paints the flakes, moves each one down by its own speed
 * and sends any that pass the bottom back above the top. The redraw loop keeps itself going by
 * posting another invalidate 30 ms later while the view is visible.
 */
package com.cydanor.view.fallingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Small flakes drifting down over the view, for as long as it is shown.
 */
public class FallingView extends View {
    private static final int FLAKES = 40;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[][] flakes = new float[FLAKES][];

    public FallingView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public FallingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < FLAKES; i++) {
            // The starting y is random over the whole height, so the first frame is already spread
            // out. Math.max keeps nextInt's bound positive when the size is 0.
            flakes[i] = newFlake(w, random.nextInt(Math.max(1, h)));
        }
    }

    /** x, y, radius, speed per frame. */
    private float[] newFlake(int width, float y) {
        // nextInt(4) gives 0..3 and nextInt(5) gives 0..4, so the radius is 2..5 px and the fall
        // is 2..6 px per frame.
        return new float[]{random.nextInt(Math.max(1, width)), y, 2 + random.nextInt(4), 2 + random.nextInt(5)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The array holds only nulls until the first onSizeChanged, so nothing is drawn before
        // then.
        if (w == 0 || h == 0 || flakes[0] == null) {
            return;
        }
        for (int i = 0; i < FLAKES; i++) {
            float[] f = flakes[i];
            paint.setAlpha(180);
            canvas.drawCircle(f[0], f[1], f[2], paint);
            f[1] += f[3];
            if (f[1] > h) {
                // Respawning at y = -radius starts the flake just above the top edge; radius 3
                // gives y = -3.
                flakes[i] = newFlake(w, -f[2]);
            }
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(30);
        }
    }
}
