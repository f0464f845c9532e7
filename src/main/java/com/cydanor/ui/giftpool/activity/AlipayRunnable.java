/*
 * Runs an Alipay payV2 call for a signed order string and hands the resulting status map to the
 * activity's mHandler. The map is sent as a message with what set to 1, so the result is handled
 * on the handler's thread rather than on the thread that runs this.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayRunnable implements Runnable {
    final CartConfirmOrderActivity activity;
    final String orderInfo;

    AlipayRunnable(final CartConfirmOrderActivity activity, final String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // The second argument true asks the SDK to show its own loading UI while it pays. The
        // returned map carries the payment status fields.
        final Map<String, String> result = new PayTask(this.activity).payV2(this.orderInfo, true);
        Log.i("msp", result.toString());
        final Message message = new Message();
        message.what = 1;
        message.obj = result;
        this.activity.mHandler.sendMessage(message);
    }
}
