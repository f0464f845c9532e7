/*
 * Handles payment results posted as message code 1 whose payload is a string map. It wraps the map
 * in PayResult, shows a success or failure toast, and schedules a follow-up on the dialog's
 * delayHandler 500 ms later: 273 for status "9000", 546 for any other status. Messages with other
 * codes are ignored.
 */
package com.cydanor.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PayResult;

import java.util.Map;

class PayResultHandler2 extends Handler {
    final SelectPayTypeDialog dialog;

    PayResultHandler2(SelectPayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(BaseApplication.getInstance(), R.string.payment_success, Toast.LENGTH_SHORT).show();
                // 273 is the code SelectPayTypeMessageHandler turns into onPayTypeSelected with
                // the dialog's remark.
                dialog.delayHandler.sendEmptyMessageDelayed(273, 500);
            } else {
                // Any non-"9000" status, including null, takes this path; 546 is the code
                // SelectPayTypeMessageHandler maps to onDismiss.
                dialog.delayHandler.sendEmptyMessageDelayed(546, 500);
                Toast.makeText(BaseApplication.getInstance(), R.string.payment_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
