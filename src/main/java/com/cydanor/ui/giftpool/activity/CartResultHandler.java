/*
 * Turns the delayed payment outcome codes for CartConfirmOrderActivity into navigation. 0x111
 * opens ZhifuSuccessActivity with the payment details. 0x222 opens OrderActivity, broadcasts
 * cartfinish and closes the cart screen. Any other code is ignored.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.cydanor.ui.mine.activity.OrderActivity;

class CartResultHandler extends Handler {
    final CartConfirmOrderActivity activity;

    CartResultHandler(final CartConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0x111:
                final Intent intent = new Intent(this.activity, ZhifuSuccessActivity.class);
                intent.putExtra("code", "100");
                // is_choose carries payByOrderNo, and pay_money carries totalMoney converted with
                // String.valueOf.
                intent.putExtra("is_choose", this.activity.payByOrderNo);
                intent.putExtra("pay_money", String.valueOf(this.activity.totalMoney));
                this.activity.startActivity(intent);
                break;
            case 0x222:
                final Intent targetIntent = new Intent(this.activity, OrderActivity.class);
                targetIntent.putExtra("mIndex", 1);
                this.activity.startActivity(targetIntent);

                // The cartfinish broadcast goes only through LocalBroadcastManager, so only
                // receivers in this app get it. The success branch neither broadcasts nor
                // finishes.
                final Intent intentBroad = new Intent("cartfinish");
                LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intentBroad);
                this.activity.finish();
                break;
        }
    }
}
