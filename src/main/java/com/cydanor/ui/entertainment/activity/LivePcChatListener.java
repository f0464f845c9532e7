/*
 * EmCallbackAdapter subclass for LivePcActivity whose onMessageSent does nothing; other callbacks
 * keep the adapter's behavior.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcChatListener extends EmCallbackAdapter {
  final LivePcActivity activity;

  LivePcChatListener(LivePcActivity activity) {
    this.activity = activity;
  }

  public void onMessageSent(EMMessage message) {}
}
