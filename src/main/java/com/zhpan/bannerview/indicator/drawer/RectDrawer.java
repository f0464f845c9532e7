/*
 * Plain-rectangle variant: fills the shared rect with the shared paint and ignores the corner
 * radii passed to drawShape.
 */
package com.zhpan.bannerview.indicator.drawer;

import android.graphics.Canvas;

import com.zhpan.bannerview.options.IndicatorOptions;

public class RectDrawer extends BaseRectDrawer {
    RectDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    protected void drawRectangle(Canvas canvas) {
        canvas.drawRect(rect, paint);
    }
}
