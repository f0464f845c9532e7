/*
 * Popup dismiss handler that sets the host activity window's alpha back to 1, fully opaque,
 * undoing any lower alpha that was put on that window.
 */
package com.cydanor.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class CateDismissListener implements PopupWindow.OnDismissListener {
    CateWindow window;
    Activity activity;

    CateDismissListener(CateWindow window, Activity activity) {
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
