/*
 * Reacts to the outcome of LivePresentWindow for LivePcActivity; both the state-change and the
 * dismiss paths close the window.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.entertainment.window.LivePresentWindow;

class LivePresentCallback implements LivePresentWindow.PresentListener {
    final LivePcActivity activity;


    @Override
    public void onStateChanged(boolean isFinish) {
        // The pay-success dialog is shown only when isFinish is false; when it is true the window
        // just closes.
        if (!isFinish){
            activity.showPaySuccessDialog();
        }
        activity.livePresentWindow.dismissWindow();
    }

    @Override
    public void onDismiss() {
        // A dismiss is reported to the user as a payment failure.
        ToastUtils.a("支付失败!");
        activity.livePresentWindow.dismissWindow();
    }

    LivePresentCallback(LivePcActivity activity){
        this.activity = activity;
    }
}
