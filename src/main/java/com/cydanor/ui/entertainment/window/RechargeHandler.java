/*
 * Acts on the outcome of a recharge for a RechargeDialog. Code 0x111 posts a RechargeMessage with
 * code 200 on the default EventBus and then closes the dialog. Code 0x222 shows the payment-failed
 * toast and leaves the dialog open. Other codes are ignored.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RechargeHandler extends Handler {
        final RechargeDialog dialog;

        RechargeHandler(RechargeDialog rechargeDialog) {
            super();
            this.dialog = rechargeDialog;
        }

        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // 0x111 and 0x222 match the codes PayResultHandler queues after a payment result.
                case 0x111:
                    RechargeMessage rechargeMessage = new RechargeMessage();
                    rechargeMessage.setCode(200);
                    EventBus.getDefault().post(rechargeMessage);
                    dialog.dismiss();
                    return;
                case 0x222:
                    ToastUtil.showToastAlways(dialog.activity, dialog.getString(R.string.payment_failed));
                    return;
                default:
            }
        }
    }
