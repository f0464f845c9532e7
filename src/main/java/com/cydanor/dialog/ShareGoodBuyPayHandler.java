/*
 * Turns a payment result, posted as message what 1 with a map of strings in obj, into a toast and
 * a delayed follow-up message. The map is wrapped in PayResult; status "9000" toasts
 * payment_success and queues 273 on the dialog's delayHandler, any other status queues 546 and
 * toasts payment_failed, each 500 ms later; other what values are ignored.
 */
package com.cydanor.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PayResult;

import java.util.Map;

@SuppressWarnings("deprecation")
class ShareGoodBuyPayHandler extends Handler {
    final ShareGoodBuyDialog dialog;

    ShareGoodBuyPayHandler(ShareGoodBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // Only the Map cast is checked at run time, so a non-Map obj throws
                // ClassCastException while the key and value types go unchecked.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(BaseApplication.getInstance(), R.string.payment_success,
                            Toast.LENGTH_SHORT).show();
                    dialog.delayHandler.sendEmptyMessageDelayed(273, 500);
                } else {
                    dialog.delayHandler.sendEmptyMessageDelayed(546, 500);
                    Toast.makeText(BaseApplication.getInstance(), R.string.payment_failed,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
