/*
 * Clips a view to the outline of a RoundOutlineProvider made from the given corner radius;
 * setClipToOutline needs API 21, hence the RequiresApi mark.
 */
package com.zhpan.bannerview.outline;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

public class  ViewOutlineClipper{

    private View view;

    public ViewOutlineClipper(View view) {
        this.view = view;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void clipToOutline(float cornerRadius) {
        view.setClipToOutline(true);
        RoundOutlineProvider roundedOutlineProvider = new RoundOutlineProvider(cornerRadius);
        view.setOutlineProvider(roundedOutlineProvider);
    }
}
