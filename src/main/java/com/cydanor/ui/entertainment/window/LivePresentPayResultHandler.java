/*
 * Reads the payment result posted as message 1 and schedules the window's delay handler to report
 * success or failure half a second later.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cydanor.entity.PayResult;

import java.util.Map;

class LivePresentPayResultHandler extends Handler {
  final LivePresentWindow window;

  LivePresentPayResultHandler(LivePresentWindow window) {
    this.window = window;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      PayResult payResult = new PayResult(((Map) msg.obj));
      payResult.getResult();
      String resultStatus = payResult.getResultStatus();
      // Status "9000" queues 273 and any other status queues 546, each after 500 ms; messages with
      // other what values are ignored.
      if (TextUtils.equals(resultStatus, "9000")) {
        this.window.mMessageHandler.sendEmptyMessageDelayed(273, 500);
      } else {
        this.window.mMessageHandler.sendEmptyMessageDelayed(546, 500);
      }
    }
  }
}
