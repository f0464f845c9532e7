/*
 * Handler callback tied to LiveCloseDialog; returning false makes the Handler fall back to its own
 * handleMessage for every message.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Handler;
import android.os.Message;

class LiveCloseHandlerCallback implements Handler.Callback {
  final LiveCloseDialog dialog;

  LiveCloseHandlerCallback(LiveCloseDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean handleMessage(Message msg) {
    // No message is handled here.
    int what = msg.what;
    return false;
  }
}
