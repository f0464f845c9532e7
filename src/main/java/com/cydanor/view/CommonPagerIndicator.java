package com.cydanor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A MagicIndicator indicator that draws a drawable under the selected title, sliding with the
 * pager. Title positions come from setTitleBounds (left and right of each title, in px).
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    /** The drawable is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The drawable is as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The drawable has the width given by setDrawableWidth. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Drawable indicatorDrawable;
    private int drawableWidth;
    private int drawableHeight;
    private float yOffset;
    private final List<int[]> titleBounds = new ArrayList<>();
    private int position;
    private float positionOffset;
    private final Rect drawableRect = new Rect();

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIndicatorDrawable(Drawable drawable) {
        this.indicatorDrawable = drawable;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = (int) drawableWidth;
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = (int) drawableHeight;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** Left and right edge of each title, in order. */
    public void setTitleBounds(List<int[]> bounds) {
        titleBounds.clear();
        titleBounds.addAll(bounds);
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || titleBounds.isEmpty()) {
            return;
        }
        int[] current = titleBounds.get(Math.min(position, titleBounds.size() - 1));
        int[] next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        float left = current[0] + (next[0] - current[0]) * positionOffset;
        float right = current[1] + (next[1] - current[1]) * positionOffset;
        if (mode == MODE_EXACTLY) {
            float center = (left + right) / 2;
            left = center - drawableWidth / 2f;
            right = center + drawableWidth / 2f;
        }
        int height = drawableHeight > 0 ? drawableHeight : indicatorDrawable.getIntrinsicHeight();
        int bottom = (int) (getHeight() - yOffset);
        drawableRect.set((int) left, bottom - height, (int) right, bottom);
        indicatorDrawable.setBounds(drawableRect);
        indicatorDrawable.draw(canvas);
    }
}
