/*
 * Reacts to the present window for GuanYingWatchLiveActivity: a state change that is not loading
 * shows the pay-success dialog, a dismiss shows a payment-failed toast, and both paths close the
 * window.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.entertainment.window.LivePresentWindow;

/**
 * 礼物
 */
class GuanYingPresentCallback implements LivePresentWindow.PresentListener {

    GuanYingPresentCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    final GuanYingWatchLiveActivity activity;

    @Override
    public void onStateChanged(boolean loading) {
        // 是否在loding
        if (!loading) {//支付成功后
            activity.showPaySuccessDialog();
        }
        // The window closes on every state change, including loading true, where no success dialog
        // is shown.
        activity.presentWindow.dismissWindow();
    }

    @Override
    public void onDismiss() {
        ToastUtils.a("支付失败!");
        activity.presentWindow.dismissWindow();
    }
}
