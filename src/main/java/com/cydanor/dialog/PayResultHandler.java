/*
 * Reads a payment result message whose what is 1 and shows a success or failure toast. After 500
 * ms it posts code 273 or 546 to the dialog's delayHandler; these are the codes PayStatusHandler
 * switches on.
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

class PayResultHandler extends Handler {
  final SelectBuyTypeDialog dialog;

  PayResultHandler(SelectBuyTypeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    // Messages with any other what value are ignored.
    if (msg.what == 1) {
      // msg.obj must be a Map of strings; an object of another type fails this cast.
      PayResult payResult = new PayResult((Map<String, String>) msg.obj);
      payResult.getResult();
      String resultStatus = payResult.getResultStatus();
      // 判断resultStatus 为9000则代表支付成功
      if (TextUtils.equals(resultStatus, "9000")) {
        Toast.makeText(BaseApplication.getInstance(), R.string.payment_success, Toast.LENGTH_SHORT).show();

        dialog.delayHandler.sendEmptyMessageDelayed(273, 500);
      } else {
        dialog.delayHandler.sendEmptyMessageDelayed(546, 500);
        Toast.makeText(BaseApplication.getInstance(), R.string.payment_failed, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
