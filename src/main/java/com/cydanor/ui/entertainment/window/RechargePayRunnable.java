/*
 * Runs one Alipay payment for a RechargeDialog. PayTask.payV2 with the given order string blocks
 * until the payment flow returns a result map. The map is then sent to the dialog's alipayHandler
 * in a message with what == 1, the code PayResultHandler acts on.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class RechargePayRunnable implements Runnable {
        final RechargeDialog dialog;
        final String payInfo;

        RechargePayRunnable(RechargeDialog rechargeDialog, String payInfo) {
            this.dialog = rechargeDialog;
            this.payInfo = payInfo;
        }

        public void run() {
            Map<String, String> result = new PayTask(dialog.activity).payV2(this.payInfo, true);
            Log.i("msp", result.toString());
            Message message = new Message();
            message.what = 1;
            message.obj = result;
            dialog.alipayHandler.sendMessage(message);
        }
    }
