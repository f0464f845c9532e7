/*
 * Turns a payment result into a delayed follow-up for RechargeDialog. For what == 1, it reads the
 * status from a PayResult built over msg.obj and toasts success or failure. It then sends 0x111 or
 * 0x222, the two codes RechargeResultHandler acts on, to the dialog's messageHandler after 500 ms.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.entity.PayResult;

import java.util.Map;

class RechargePayHandler extends Handler {
    final RechargeDialog dialog;

    RechargePayHandler(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(dialog.getContext(), R.string.charge_success, Toast.LENGTH_SHORT).show();

                dialog.messageHandler.sendEmptyMessageDelayed(0x111, 500);
            } else {
                // On failure the follow-up is queued before the toast is shown, but both outcomes
                // use the same 500 ms delay, so ordering on the queue is unchanged.
                dialog.messageHandler.sendEmptyMessageDelayed(0x222, 500);
                Toast.makeText(dialog.getContext(), R.string.charge_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
