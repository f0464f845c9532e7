/*
 * Turns the Alipay result map in message 1 into a toast and, 500 ms later, a follow-up message on
 * the activity's resultHandler. Status 9000 leads to message 273, and any other status leads to
 * 546.
 */
package com.cydanor.ui.lala.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.entity.PayResult;

import java.util.Map;

class LalaPayResultHandler extends Handler {
    final LalaAppointmentOrderPayActivity activity;

    LalaPayResultHandler(LalaAppointmentOrderPayActivity activity) { this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // The unchecked cast needs msg.obj to be the Map that LalaAlipayRunnable posts.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // A null status fails TextUtils.equals, so a missing status is handled as a failure.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(activity, R.string.payment_success, Toast
                        .LENGTH_SHORT).show();
                activity.resultHandler.sendEmptyMessageDelayed(273, 500);
            } else {
                // Here the message is queued before the toast, the reverse of the success branch.
                // Either way it arrives 500 ms later.
                activity.resultHandler.sendEmptyMessageDelayed(546, 500);
                Toast.makeText(activity, R.string.payment_failed, Toast
                        .LENGTH_SHORT).show();
            }
        }
    }
}
