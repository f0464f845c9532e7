/*
 * Handles payment results for QuickPayLiveActivity. A message with what equal to 1 carries a
 * result map, which is wrapped in PayResult and judged by its status. Any other what is ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydanor.entity.PayResult;

import java.util.Map;

class QuickPayResultHandler extends Handler {
  final QuickPayLiveActivity activity;

  QuickPayResultHandler(QuickPayLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      PayResult payResult = new PayResult((Map<String, String>) msg.obj);
      String resultInfo = payResult.getResult();
      String resultStatus = payResult.getResultStatus();
      // Only status "9000" counts as success: it toasts and sends message 273 to the activity's
      // payHandler 500 ms later. Any other status, null included, toasts failure and sends
      // nothing.
      if (TextUtils.equals(resultStatus, "9000")) {
        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
        activity.payHandler.sendEmptyMessageDelayed(273, 500L);
      } else {
        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
