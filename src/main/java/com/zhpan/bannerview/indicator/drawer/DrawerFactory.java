package com.zhpan.bannerview.indicator.drawer;

import com.zhpan.bannerview.options.IndicatorOptions;

/**
 * Picks the drawer for the options' indicator style.
 */
class DrawerFactory {
    private DrawerFactory() {
    }

    static Drawer create(IndicatorOptions options) {
        switch (options.getIndicatorStyle()) {
            case IndicatorOptions.STYLE_DASH:
                return new RectDrawer(options);
            case IndicatorOptions.STYLE_ROUND_RECT:
                return new RoundRectDrawer(options);
            default:
                return new RoundRectSliderDrawer(options);
        }
    }
}
