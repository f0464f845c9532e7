// Stand-in for AndroidAutoSize (me.jessyan.autosize): adapts one activity's density (see AutoSizeCompat).
package me.jessyan.autosize;

import android.app.Activity;

public class AutoSize {

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null) return;
        AutoSizeCompat.autoConvertDensity(activity.getResources(), sizeInDp, isBaseOnWidth);
    }
}
