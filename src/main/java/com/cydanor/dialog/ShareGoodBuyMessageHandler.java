/*
 * Passes payment-result messages on to the dialog's payListener; a null listener makes the message
 * a no-op, and any other what value is ignored.
 */
package com.cydanor.dialog;

import android.os.Handler;
import android.os.Message;

@SuppressWarnings("deprecation")
class ShareGoodBuyMessageHandler extends Handler {
    final ShareGoodBuyDialog dialog;

    ShareGoodBuyMessageHandler(ShareGoodBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // 273 is sent after status "9000" and calls onPaySuccess(). 546 covers every other status and
            // calls onPayError().
            case 273: {
                // payListener is read when the message is handled, not when it was sent, so a
                // listener set in between is the one called.
                if (dialog.payListener != null) {
                    dialog.payListener.onPaySuccess();
                }
                break;
            }
            case 546: {
                if (dialog.payListener != null) {
                    dialog.payListener.onPayError();
                }
                break;
            }
            default:
                break;
        }
    }
}
