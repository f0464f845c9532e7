/*
 * Recharge version of the Alipay result handler. A what-1 message carries the result map. A
 * resultStatus of "9000" toasts charge success and schedules 0x111 on resultHandler after 500 ms;
 * any other status schedules 0x222 and toasts failure.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.entity.PayResult;

import java.util.Map;

class RechargePayHandler extends Handler {
    final RechargeActivity activity;

    RechargePayHandler(final RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg.what == 1) {
            final PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // TextUtils.equals is null-safe, so a missing resultStatus is simply treated as
            // failure.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                Toast.makeText(this.activity, R.string.charge_success, Toast.LENGTH_SHORT).show();
                this.activity.resultHandler.sendEmptyMessageDelayed(0x111, 500);
            } else {
                this.activity.resultHandler.sendEmptyMessageDelayed(0x222, 500);
                Toast.makeText(this.activity, R.string.charge_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
