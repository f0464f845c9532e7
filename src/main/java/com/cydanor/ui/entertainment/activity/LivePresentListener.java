/*
 * Responds to the present window's outcome: onStateChanged shows the pay-success dialog only when
 * finish is false, and each of the two callbacks then dismisses presentWindow.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.entertainment.window.LivePresentWindow;

class LivePresentListener implements LivePresentWindow.PresentListener {
    final WatchLiveActivity activity;

    LivePresentListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean finish) {
        if (!finish) {
            activity.showPaySuccessDialog();
        }
        activity.presentWindow.dismissWindow();
    }

    /**
     * Reached when the window is dismissed; it closes presentWindow the same way onStateChanged
     * does.
     */
    @Override
    public void onDismiss() {
        ToastUtils.a("支付失败!");
        activity.presentWindow.dismissWindow();
    }
}
