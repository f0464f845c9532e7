/*
 * Reads Alipay results that arrive as what-1 messages on the cart screen. It toasts success or
 * failure, then schedules paymentHandler with 0x111 or 0x222 after 500 ms, so the toast is visible
 * before the follow-up step runs.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.entity.PayResult;

import java.util.Map;

class CartPayHandler extends Handler {
    final CartConfirmOrderActivity activity;

    CartPayHandler(final CartConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg.what == 1) {
            // msg.obj must be a Map, here the one built by the Alipay call; anything else throws
            // ClassCastException.
            final PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // Only a resultStatus of exactly "9000" takes the success branch. Every other value,
            // including null, goes to failure.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                Toast.makeText(this.activity, R.string.payment_success, Toast.LENGTH_SHORT).show();

                //支付成功
                this.activity.paymentHandler.sendEmptyMessageDelayed(0x111, 500);
            } else {
                //支付失败
                this.activity.paymentHandler.sendEmptyMessageDelayed(0x222, 500);
                Toast.makeText(this.activity, R.string.payment_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
