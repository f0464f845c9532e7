/*
 * Grows a fixed-height toolbar and pads its top by the status bar height, so its content sits
 * below the bar.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

/**
 * Places a toolbar below the status bar of a screen drawn under it.
 */
public class ToolbarUtils {
    public static void adjustToolbar(Activity activity, Toolbar toolbar) {
        int statusBar = DensityUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only an explicit height grows, since match_parent and wrap_content are negative. Each
        // call adds the height again.
        if (params != null && params.height > 0) {
            params.height += statusBar;
            toolbar.setLayoutParams(params);
        }
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBar,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
