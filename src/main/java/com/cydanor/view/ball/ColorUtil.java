/*
 * Static helpers: one resolves a colour resource through the application instance, the other reads
 * the screen width in pixels.
 */
package com.cydanor.view.ball;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.cydanor.base.BaseApplication;

/**
 * Colour and screen-size helpers of the tag ball.
 */
public class ColorUtil {
    private ColorUtil() {
    }

    /**
     * Resolves against the application context, so callers need no Context, and returns a packed
     * ARGB int.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
