/*
 * Acts on delayed recharge outcomes for RechargeActivity. 0x111 posts a RechargeMessage with code
 * 200 on EventBus, sets the result and finishes. 0x222 toasts payment failure and keeps the screen
 * open for another try.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RechargeResultHandler extends Handler {
    final RechargeActivity activity;

    RechargeResultHandler(final RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0x111:
                final RechargeMessage rechargeMessage = new RechargeMessage();
                rechargeMessage.setCode(200);
                EventBus.getDefault().post(rechargeMessage);
                // -1 is Activity.RESULT_OK, so the activity that started this one receives a
                // success result.
                this.activity.setResult(-1);
                this.activity.finish();
                break;
            case 0x222:
                ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.payment_failed));
                break;
        }
    }
}
