/*
 * Shows an image with a white mask painted over everything outside a large circle. Only the
 * circle's bottom arc crosses the view, so the image is cut off along a curve. onSizeChanged
 * records the size and derives the circle radius and how far its centre sits above the top edge.
 * onDraw draws the image, builds a mask bitmap by punching that circle out of a white rectangle,
 * and draws the mask on top. onMeasure falls back to 1080 wide and 555 tall when unconstrained.
 */
package com.cydanor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.cydanor.R;

/**
 * Crop image View with circle or circle arc shape.
 */
public class MaskedImageView extends AppCompatImageView {

    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.FIT_XY;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private int viewWidth, viewHeight;

    /**
     * circleCenterY is a distance above the top edge; createMask draws the centre at
     * -circleCenterY.
     */
    private double circleCenterY, circleRadius;

    private final Paint maskPaint;

    private final boolean isRound;

    public MaskedImageView(Context context) {
        this(context, null);
    }

    public MaskedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedImageView);
        // Index 0 is the first attribute of the MaskedImageView styleable, and it defaults to
        // false.
        isRound = a.getBoolean(0, false);
        a.recycle();//回收a
        // Before layout both values are 0. The real sizes arrive in onSizeChanged.
        viewWidth = getWidth();
        viewHeight = getHeight();
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        setScaleType(DEFAULT_SCALE_TYPE);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private Bitmap createMask() {
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap mask = Bitmap.createBitmap(viewWidth, viewHeight, BITMAP_CONFIG);
        maskPaint.setColor(0xFFFFFFFF);
        Canvas canvas = new Canvas(mask);
        canvas.drawRect(0, 0, viewWidth, viewHeight, maskPaint);
        maskPaint.setColor(0xFF0000FF);
        // With DST_OUT the circle clears the white where it overlaps, leaving white only outside
        // the circle. The blue colour does not matter.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawCircle(viewWidth / 2, -(float) circleCenterY, (float) circleRadius, maskPaint);
        maskPaint.setXfermode(null);
        return mask;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = createMask();
        // The mask goes over the image drawn by super, hiding the part below the arc.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int calculatedHeight;
        int calculatedWidth;

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            calculatedWidth = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            // For example, an AT_MOST width of 720 gives min(1080, 720) = 720.
            calculatedWidth = Math.min(1080, widthSpecSize);
        } else {
            calculatedWidth = 1080;
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            calculatedHeight = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            // An AT_MOST height is capped at the width: a width of 720 and a height of 2000 give
            // 720.
            calculatedHeight = Math.min(calculatedWidth, heightSpecSize);
        } else {
            calculatedHeight = 555;
        }

        setMeasuredDimension(calculatedWidth, calculatedHeight);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        if (isRound) {
            // Traced for 1080x555: the radius is 2160 and the centre is 1660.5 above the top, so
            // the arc bottoms out at y 499.5, which is 0.9 of the height.
            circleRadius = viewWidth * 2;
            circleCenterY = circleRadius - viewHeight * 0.9;
        } else {
            // For a height of 555 the radius is 3030.3 and the centre is 2514.15 above the top, so
            // the arc's lowest point is at y 516.15, about 0.93 of the height.
            circleRadius = viewHeight * 5.46;
            circleCenterY = viewHeight * 4.53;
        }
    }
}
