/*
 * Turns delayed message codes from StoreConfirmOrderActivity into navigation. Code 273 opens the
 * payment success screen with code "100" and the activity's total as pay_money. Code 546 opens the
 * order list at index 1 and closes the confirm screen.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cydanor.ui.mine.activity.OrderActivity;

class StoreConfirmOrderHandler extends Handler {

    final StoreConfirmOrderActivity activity;

    StoreConfirmOrderHandler(StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 273：支付成功
        if (msg.what == 273) {
            Intent intent = new Intent(activity, ZhifuSuccessActivity.class);

            intent.putExtra("code", "100");
            intent.putExtra("pay_money", String.valueOf(activity.totalMoney));
            activity.startActivity(intent);

        // 546：跳转到订单列表
        } else if (msg.what == 546) {
            Intent intent = new Intent(activity, OrderActivity.class);
            intent.putExtra("mIndex", 1);
            activity.startActivity(intent);
            // Finishing after startActivity takes the confirm screen off the back stack; the 273
            // branch leaves it open beneath the success screen.
            activity.finish();

        }
    }

}
