/*
 * Handles the payment result for QuickPayLiveDialog. For what == 1, it wraps msg.obj, a string
 * map, in a PayResult and checks the status. On success it toasts and, 500 ms later, sends 0x111
 * to the dialog's payHandler; otherwise it only toasts the failure.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.entity.PayResult;

import java.util.Map;

/**
 * Created with the no-argument Handler constructor, so it runs on the looper of the thread that
 * builds it, and that thread must have one. Messages with any what other than 1 are ignored.
 */
class QuickPayResultHandler extends Handler {
    final QuickPayLiveDialog dialog;

    QuickPayResultHandler(QuickPayLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();

            String resultStatus = payResult.getResultStatus();
            // "9000" means the payment went through
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(dialog.activity, "支付成功", Toast.LENGTH_SHORT).show();
                dialog.payHandler.sendEmptyMessageDelayed(0x111, 500);
            } else {
                Toast.makeText(dialog.activity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
