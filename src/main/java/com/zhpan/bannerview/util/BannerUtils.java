/*
 * Static layout helpers for the banner and its indicator.
 */
package com.zhpan.bannerview.util;

import android.content.res.Resources;

import com.zhpan.bannerview.options.IndicatorOptions;

public class BannerUtils {
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest, so 10dp at density 2.75 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int wrapIndex(boolean isInfiniteLoop, int i, int itemCount) {
        // In loop mode, index i maps to i - 1, and itemCount is added so that 0 wraps to the last
        // page: i = 0 with count 5 gives 4.
        return ((isInfiniteLoop ? i - 1 : i) + itemCount) % itemCount;
    }

    public static float getItemCenter(IndicatorOptions options, float minSize, int i) {
        float itemSizeAndSpace = options.getNormalSliderWidth() + options.getSliderGap();
        return minSize / 2 + itemSizeAndSpace * i;
    }

    public static float half(float size) {
        return size / 2;
    }
}
