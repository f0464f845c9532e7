/*
 * Runs an Alipay payment for a signed order string and posts the raw result map to the activity's
 * mHandler. Handling of the result then happens on that handler's thread.
 */
package com.cydanor.ui.lala.activity;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class LalaAlipayRunnable implements Runnable {
    final LalaAppointmentOrderPayActivity activity;
    final String orderInfo;

    LalaAlipayRunnable(LalaAppointmentOrderPayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow ends, so this runnable must run off the main thread.
        Map result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        // LalaPayResultHandler checks for what == 1.
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
