/*
 * Listens to the live activity's present window and closes that window in every outcome. The
 * success dialog is shown only when the reported state is false, and a dismiss is treated as a
 * failed payment.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.entertainment.window.LivePresentWindow;

/**
 * <p>支付回调监听
 */

class PayResultListener implements LivePresentWindow.PresentListener {
    final LiveActivity activity;

    PayResultListener(LiveActivity liveActivity) {
        activity = liveActivity;
    }

    @Override
    public void onStateChanged(boolean payState) {
        // The dialog appears only when payState is false; a true state just closes the window.
        if (!payState) {
            activity.showPaySuccessDialog();
        }
        activity.presentWindow.dismissWindow();
    }

    @Override
    public void onDismiss() {
        ToastUtils.a("支付失败!");
        activity.presentWindow.dismissWindow();
    }
}
