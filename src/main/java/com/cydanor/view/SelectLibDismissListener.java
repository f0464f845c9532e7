/*
 * Dismiss handler for the SelectLibWindow popup that sets the activity window's alpha back to 1,
 * fully opaque, undoing any lower alpha put on that window.
 */
package com.cydanor.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class SelectLibDismissListener implements PopupWindow.OnDismissListener {
    SelectLibWindow window;
    Activity activity;

    SelectLibDismissListener(SelectLibWindow window, Activity activity) {
        this.window = window;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;//0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
