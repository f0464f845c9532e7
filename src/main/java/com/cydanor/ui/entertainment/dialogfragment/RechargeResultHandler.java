/*
 * Acts on the delayed codes that a recharge result produces. 0x111 posts a RechargeMessage with
 * code 200 on the default EventBus and then dismisses the dialog, while 0x222 only toasts the
 * payment-failed string. Any other what value is ignored.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RechargeResultHandler extends Handler {
    final RechargeDialog dialog;

    RechargeResultHandler(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0x111: {
                RechargeMessage message = new RechargeMessage();
                message.setCode(200);
                // The event is posted before dismiss, so subscribers are notified while the dialog
                // is still attached.
                EventBus.getDefault().post(message);
                dialog.dismiss();
                break;
            }
            case 0x222: {
                ToastUtil.showToastAlways(dialog.getContext(), dialog.getString(R.string.payment_failed));
                break;
            }
        }
    }
}
