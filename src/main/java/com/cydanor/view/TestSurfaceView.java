/*
 * A SurfaceView whose drawing is clipped to a four-sided shape. The shape is full width, with a
 * left edge of clipHeight and a bottom edge rising by clipOffset toward the right. The sizes come
 * from the screen and are set only by the AttributeSet constructor; with the context-only
 * constructor they stay 0.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.cydanor.utils.DensityUtils;

public class TestSurfaceView extends SurfaceView
{



    private int clipOffset;
    private int clipWidth;
    private int clipHeight;

    private final Paint paint = new Paint();
    /**
     * 是否属于连麦
     */
    public boolean linkMic = false;


    public TestSurfaceView(Context context)
    {
        super(context);
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The path runs (0,0) → (0,clipHeight) → (clipWidth,clipHeight-clipOffset) → (clipWidth,0)
        // and closes back along the top edge.
        Path localPath = new Path();
        localPath.moveTo(0, 0);
        localPath.lineTo(0, clipHeight);
        localPath.lineTo( clipWidth, clipHeight - clipOffset);
        localPath.lineTo( clipWidth, 0);
        // The clip is applied before super.draw, so the surface's own drawing and all its children
        // are limited to the shape.
        canvas.clipPath(localPath);
        canvas.save();
        super.draw(canvas);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    private void initPaint(){
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10f);
    }

    public TestSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
        // Integer division happens before the multiply. Example: a screen height of 1925 gives
        // 1925/10=192, so clipHeight is 1152 and clipOffset is 192, and the bottom edge drops from
        // 1152 on the left to 960 on the right.
        clipHeight = DensityUtils.getScreenHeight(context) / 10 * 6;
        clipOffset = DensityUtils.getScreenHeight(context) / 10;
        clipWidth = DensityUtils.getScreenWidth(context);
    }
    /**
     * 设置连麦属性
     */
    public void setLianMai(boolean value){
        linkMic = value;
    }
}
