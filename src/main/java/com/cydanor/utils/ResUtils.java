/*
 * Resolves colour, drawable and string resources against the application context, so callers need
 * no Context of their own.
 */
package com.cydanor.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.cydanor.base.BaseApplication;

/**
 * Colours, drawables and strings of the app's resources.
 */
public class ResUtils {
    /**
     * ContextCompat picks the theme-aware lookup on newer platforms and the older one below them.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(BaseApplication.getInstance(), drawableRes);
    }

    public static String getString3(int stringRes) {
        return BaseApplication.getInstance().getString(stringRes);
    }

    public static String getString(Context context, int stringRes) {
        // A null context falls back to the application instance.
        return (context != null ? context : BaseApplication.getInstance()).getString(stringRes);
    }
}
