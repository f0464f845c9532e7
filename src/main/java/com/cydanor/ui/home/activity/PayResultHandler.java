/*
 * Turns a payment result message into user feedback for PlaceOrderActivity. A message with code 1
 * carries a Map, which PayResult parses, and its status picks a success or failure toast. Either
 * way it schedules a follow-up on activity.resultHandler after 500 ms: code 273 on success, 546
 * otherwise. PlaceOrderHandler handles these same codes.
 */
package com.cydanor.ui.home.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.entity.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final PlaceOrderActivity activity;

    PayResultHandler(PlaceOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus "9000" means the payment succeeded
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, R.string.payment_success, Toast.LENGTH_SHORT).show();
                    activity.resultHandler.sendEmptyMessageDelayed(273, 500);
                    // Only the success path asks the activity to refresh; the failure path sends
                    // just the 546 follow-up.
                    activity.postRefreshMessage();
                } else {
                    activity.resultHandler.sendEmptyMessageDelayed(546, 500);
                    Toast.makeText(activity, R.string.payment_failed, Toast.LENGTH_SHORT).show();
                }
                break;
            // Codes other than 1 are ignored.
            default:
                break;
        }
    }
}
