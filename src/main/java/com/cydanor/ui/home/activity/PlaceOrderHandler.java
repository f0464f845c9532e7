/*
 * Runs the steps that follow payment for PlaceOrderActivity, chosen by message code. Code 273
 * shows ZhifuSuccessDialog for the current order, and the activity finishes when the dialog is
 * confirmed. Code 546 opens OrderLalaActivity or OrderPartyActivity with mIndex 1, then finishes.
 * PayResultHandler posts these two codes.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.cydanor.ui.home.dialog.ZhifuSuccessDialog;
import com.cydanor.ui.mine.activity.OrderLalaActivity;
import com.cydanor.ui.mine.activity.OrderPartyActivity;
import com.cydanor.utils.DensityUtils;

class PlaceOrderHandler extends Handler {
    final PlaceOrderActivity activity;

    PlaceOrderHandler(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes other than 273 and 546 match no case and do nothing.
        switch (msg.what) {
            case 273:
                ZhifuSuccessDialog dialog = new ZhifuSuccessDialog(
                        activity, activity.orderNo, activity.isParty, activity.isLala
                );
                dialog.setConfirmListener(()->activity.finish());
                dialog.show();
                // The window size is set after show() and overrides the layout: height wraps
                // content, and width is 300 dp converted to pixels by DensityUtils.dp2px.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = DensityUtils.dp2px(activity, 300);
                dialog.getWindow().setAttributes(params);
                break;
            case 546:
                // Only the exact string "1" picks OrderLalaActivity; null or any other value, such
                // as "0", goes to OrderPartyActivity.
                if (activity.isLala != null && activity.isLala.equals("1")){
                    Intent intent = new Intent(activity, OrderLalaActivity.class);
                    intent.putExtra("mIndex", 1);
                    activity.startActivity(intent);
                    activity.finish();
                }else {
                    Intent intent = new Intent(activity, OrderPartyActivity.class);
                    intent.putExtra("mIndex", 1);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
        }
    }
}
