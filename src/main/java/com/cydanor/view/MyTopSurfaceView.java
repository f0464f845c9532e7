/*
 * A video texture view that always clips its drawing to a four-point path, whatever the value of
 * lianMai. The path runs screenHeight along x and halfWidth along y, and its far corner is raised
 * by topOffset. Screen sizes are read only in the attribute constructor.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.utils.DensityUtils;

public class MyTopSurfaceView extends PLVideoTextureView {
    private final Paint paint = new Paint();
    public boolean lianMai = false;//true为连麦状态，false为普通直播状态
    private int screenHeight;
    private int topOffset;
    private int halfWidth;

    /**
     * halfWidth and screenHeight stay 0 here, so the clip path encloses no area.
     */
    public MyTopSurfaceView(Context context) {
        super(context);
    }

    public MyTopSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        halfWidth = DensityUtils.getScreenWidth(context) / 2;
        screenHeight = DensityUtils.getScreenHeight(context);
    }

    private void initPaint() {
        paint.setColor(Color.TRANSPARENT);//这里可以改成你底层的颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10);
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh path is built on each draw, so points never build up across frames.
        Path path = new Path();
        path.moveTo(0, 0);//画笔当前的位置

        path.lineTo(0, halfWidth);

        path.lineTo(screenHeight, halfWidth - topOffset);

        path.lineTo(screenHeight, 0);

        // Everything super draws below is limited to this path.
        canvas.clipPath(path);

        canvas.save();

        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * draw does not read this flag, so setting it leaves the clipping unchanged.
     */
    public void setLianMai(boolean lianMai) {
        this.lianMai = lianMai;
    }
}
