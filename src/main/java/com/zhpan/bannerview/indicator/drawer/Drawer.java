/*
 * Contract for indicator painters: measure gives the size to reserve, and draw paints into it.
 */
package com.zhpan.bannerview.indicator.drawer;

import android.graphics.Canvas;

public interface Drawer {
    BaseDrawer.Size measure(int measureWidth, int measureHeight);

    void draw(Canvas canvas);
}
