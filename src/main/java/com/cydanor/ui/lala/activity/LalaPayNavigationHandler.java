/*
 * Acts on the follow-up messages queued after an Alipay result. Message 273 opens the success
 * screen with the paid amount. Message 546 opens the lala order list, broadcasts "cartfinish"
 * locally and finishes the pay activity. Other what values match no case and are ignored.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.cydanor.ui.giftpool.activity.ZhifuSuccessActivity;
import com.cydanor.ui.mine.activity.OrderLalaActivity;

class LalaPayNavigationHandler extends Handler {
    final LalaAppointmentOrderPayActivity activity;

    LalaPayNavigationHandler(LalaAppointmentOrderPayActivity activity) { this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // payment succeeded
            case 273:
                Intent intent = new Intent(activity, ZhifuSuccessActivity.class);
                intent.putExtra("code", "100");
                intent.putExtra("is_choose", false);
                intent.putExtra("is_lala", true);
                // The amount is sent as text through String.valueOf, whatever its numeric type.
                intent.putExtra("pay_money", String.valueOf(activity.amount));
                // The pay activity is not finished here, so it stays on the back stack under the
                // success screen.
                activity.startActivity(intent);
                break;
            // payment failed: open the order list and close the pay screen
            case 546:
                Intent orderListIntent = new Intent(activity, OrderLalaActivity.class);
                // The order list is opened with mIndex 1.
                orderListIntent.putExtra("mIndex", 1);
                activity.startActivity(orderListIntent);

                Intent finishIntent = new Intent("cartfinish");
                // LocalBroadcastManager delivers only to receivers in this process that are
                // registered for the "cartfinish" action.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(finishIntent);
                activity.finish();
                break;
        }
    }
}
