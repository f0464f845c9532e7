/*
 * Turns a payment result map, which arrives as a message with what == 1, into user feedback for a
 * RechargeDialog. The map is wrapped in PayResult. A success or failure toast is shown, and a
 * follow-up code is queued on the dialog's successHandler 500 ms later. Messages with any other
 * what are ignored.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.entity.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
        final RechargeDialog dialog;

        PayResultHandler(RechargeDialog rechargeDialog) {
            this.dialog = rechargeDialog;
        }

        public void handleMessage(Message message) {
            if (message.what == 1) {
                PayResult payResult = new PayResult((Map) message.obj);
                String result = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only a resultStatus equal to "9000" counts as success and queues 0x111; every
                // other status, null included, queues 0x222 and shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(dialog.activity, R.string.charge_success, 0).show();
                    dialog.successHandler.sendEmptyMessageDelayed(0x111, 500);
                    return;
                }
                dialog.successHandler.sendEmptyMessageDelayed(0x222, 500);
                Toast.makeText(dialog.activity, R.string.charge_failed, 0).show();
            }
        }
    }
