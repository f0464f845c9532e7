/*
 * Turns the Alipay result map that PayRunnable posts into feedback on this handler's thread. A
 * "9000" status shows the success toast and posts 273 to the dialog's onlineLalaxingHandler after
 * 500 ms. Any other status shows the failure toast and posts 546.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PayResult;

import java.util.Map;

class PayHandler extends Handler {
    final OnlineLalaxingDialog dialog;

    PayHandler(OnlineLalaxingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // TextUtils.equals is null-safe, so a missing status counts as failure.
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(BaseApplication.getInstance(), R.string.payment_success, Toast.LENGTH_SHORT).show();
                dialog.onlineLalaxingHandler.sendEmptyMessageDelayed(273, 500);
            } else {
                dialog.onlineLalaxingHandler.sendEmptyMessageDelayed(546, 500);
                Toast.makeText(BaseApplication.getInstance(), R.string.payment_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
