/*
 * Pays an Alipay order string and reports to StoreConfirmOrderActivity; payV2 blocks until the
 * payment flow returns, so this runnable belongs on a background thread, and the result map
 * reaches mHandler as message code 1.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Message;
import android.util.Log;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
    final StoreConfirmOrderActivity activity;
    final String payInfo;

    AlipayPayRunnable(StoreConfirmOrderActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        com.alipay.sdk.app.PayTask _payTask = new com.alipay.sdk.app.PayTask(activity);
        Map<String, String> result = _payTask.payV2(payInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
