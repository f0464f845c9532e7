/*
 * A video texture view that, while lianMai is true, clips its own drawing to a four-point path
 * before drawing normally. The path spans screenHeight along x and halfWidth along y, and its far
 * corner is raised by bottomOffset. Both sizes are read from the screen in the attribute
 * constructor.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.utils.DensityUtils;

public class MyBottomSurfaceView extends PLVideoTextureView {
    public boolean lianMai = false;//true为连麦状态，false为普通直播状态
    private int screenHeight;
    private int bottomOffset;
    private int halfWidth;
    Path clipPath = new Path();

    /**
     * This constructor skips the screen-size setup, so halfWidth and screenHeight stay 0.
     */
    public MyBottomSurfaceView(Context context) {
        super(context);
    }

    public MyBottomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        halfWidth = DensityUtils.getScreenWidth(context) / 2;
        screenHeight = DensityUtils.getScreenHeight(context);
    }

    private void initView() {

    }

    @Override
    public void draw(Canvas canvas) {
        // When lianMai is false, drawing is unclipped.
        if (lianMai) {
            clipPath.moveTo(0, 0);//画笔当前的位置

            clipPath.lineTo(0, halfWidth);

            // With bottomOffset at 0 the path is the rectangle from (0,0) to (screenHeight,
            // halfWidth).
            clipPath.lineTo(screenHeight, halfWidth - bottomOffset);

            clipPath.lineTo(screenHeight, 0);

            // The clip is not restored before super.draw, so it limits the whole view's drawing.
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * This does not invalidate the view; the new value applies at the next draw.
     */
    public void setLianMai(boolean lianMai) {
        this.lianMai = lianMai;
    }
}
