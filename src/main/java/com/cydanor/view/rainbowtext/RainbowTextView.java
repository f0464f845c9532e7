/*
 * Fills the text with a seven-colour horizontal gradient as wide as the view and mirrored beyond
 * it. While the view is selected, each 30 ms frame shifts the gradient 2 dp further right. After
 * passing twice the width, the shift starts again from 0.
 */
package com.cydanor.view.rainbowtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text painted with a rainbow gradient that slides along while the view is selected.
 */
public class RainbowTextView extends AppCompatTextView {
    private static final int[] COLORS = {0xFFFF2B22, 0xFFFF7F22, 0xFFEDFF22, 0xFF22FF22, 0xFF22F4FF, 0xFF2239FF, 0xFF5400F7};
    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private float translate;

    public RainbowTextView(Context context) {
        super(context);
    }

    public RainbowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RainbowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on each size change so the gradient spans the current width; Math.max(w, 1)
        // keeps its length above zero.
        gradient = new LinearGradient(0, 0, Math.max(w, 1), 0, COLORS, null, Shader.TileMode.MIRROR);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient != null) {
            if (isSelected()) {
                translate += DensityUtil.dp2px(2);
                if (translate > 2 * getWidth()) {
                    translate = 0;
                }
                // Only a selected view schedules the next frame, so unselecting stops the motion
                // and keeps the last offset.
                postInvalidateDelayed(30);
            }
            matrix.setTranslate(translate, 0);
            gradient.setLocalMatrix(matrix);
        }
        // The local matrix is set before super.onDraw, so the text is painted with this frame's
        // offset.
        super.onDraw(canvas);
    }
}
