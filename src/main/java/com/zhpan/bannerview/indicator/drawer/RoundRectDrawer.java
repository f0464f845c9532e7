/*
 * Rounded variant: overriding drawShape itself bypasses drawRectangle, and callers pass the slider
 * height as both corner radii.
 */
package com.zhpan.bannerview.indicator.drawer;

import android.graphics.Canvas;

import com.zhpan.bannerview.options.IndicatorOptions;

public class RoundRectDrawer extends BaseRectDrawer {

    RoundRectDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    protected void drawShape(Canvas canvas, float rx, float ry) {
        canvas.drawRoundRect(rect, rx, ry, paint);
    }
}
