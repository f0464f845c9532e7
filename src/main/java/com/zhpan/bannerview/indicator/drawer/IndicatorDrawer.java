/*
 * Front for the indicator painters: it holds one Drawer chosen by DrawerFactory from the options
 * and forwards measure and draw to it.
 */
package com.zhpan.bannerview.indicator.drawer;

import android.graphics.Canvas;

import com.zhpan.bannerview.options.IndicatorOptions;

public class IndicatorDrawer implements Drawer {

    private Drawer drawer;

    public IndicatorDrawer(IndicatorOptions indicatorOptions) {
        createDrawer(indicatorOptions);
    }

    private void createDrawer(IndicatorOptions indicatorOptions) {
        drawer = DrawerFactory.create(indicatorOptions);
    }


    @Override
    public BaseDrawer.Size measure(int measureWidth, int measureHeight) {
        return drawer.measure(measureWidth, measureHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * Replaces the delegate with one built from the new options; its maxSize and minSize are unset
     * until measure runs again.
     */
    public void updateOptions(IndicatorOptions indicatorOptions) {
        createDrawer(indicatorOptions);
    }
}
