/*
 * Handler that turns delayed payment-result messages into listener callbacks on the present
 * window.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Handler;
import android.os.Message;

class LivePresentDelayHandler extends Handler {
  final LivePresentWindow window;

  LivePresentDelayHandler(LivePresentWindow window) {
    this.window = window;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // 273 reports success with the window's isGive flag and 546 reports failure; other what codes,
    // and either code with a null listener, do nothing.
    switch(msg.what) {
      case 273:
        if (this.window.mListener != null) {
          this.window.mListener.onPaySuccess(this.window.isGive);
        }
        break;
      case 546:
        if (this.window.mListener != null) {
          this.window.mListener.onPayFail();
        }
        break;
    }
  }
}
