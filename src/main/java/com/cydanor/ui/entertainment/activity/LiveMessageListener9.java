package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Incoming messages are ignored here.
 */
class LiveMessageListener9 extends EmCallbackAdapter {
  final LiveActivity activity;

  LiveMessageListener9(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessageSent(EMMessage message) {
  }
}
