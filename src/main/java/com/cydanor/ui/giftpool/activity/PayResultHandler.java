/*
 * Main-thread handler for Alipay results. A message with what 1 carries the result map, which is
 * wrapped in PayResult and checked for the success status. The outcome is then announced with a
 * toast and passed on to the activity's finishHandler.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.entity.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final StoreConfirmOrderActivity activity;

    PayResultHandler(StoreConfirmOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // msg.obj must be a Map here; any non-Map object makes this cast throw
            // ClassCastException.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(activity, R.string.payment_success, Toast.LENGTH_SHORT).show();
                // Both branches post to finishHandler 500 ms later and differ only in the code:
                // 273 on success, 546 otherwise, the same pair that onMessageEvent uses.
                activity.finishHandler.sendEmptyMessageDelayed(273, 500);
            } else {
                activity.finishHandler.sendEmptyMessageDelayed(546, 500);
                Toast.makeText(activity, R.string.payment_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
