/*
 * Turns message codes into listener calls on the buy dialog: 273 calls onPay, 546 calls onDismiss,
 * and other codes or a missing listener do nothing.
 */
package com.cydanor.dialog;

import android.os.Handler;
import android.os.Message;

class PayStatusHandler extends Handler {
  final SelectBuyTypeDialog dialog;

  PayStatusHandler(SelectBuyTypeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 273:
        if (dialog.listener != null) {
          dialog.listener.onPay();
        }
        break;
      case 546:
        if (dialog.listener != null) {
          dialog.listener.onDismiss();
        }
        break;
    }
  }
}
