/*
 * Runs Alipay's blocking payV2 call with the dialog's activity and the SDK loading screen on a
 * worker thread. It then wraps the result map in a what=1 Message for the dialog's payHandler.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final OnlineLalaxingDialog dialog;
    final String orderInfo;

    PayRunnable(OnlineLalaxingDialog dialog, String orderInfo) {
        this.dialog = dialog;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(dialog.getActivity());
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // The result is handled on payHandler's own looper thread, not on this worker thread.
        dialog.payHandler.sendMessage(msg);
    }
}
