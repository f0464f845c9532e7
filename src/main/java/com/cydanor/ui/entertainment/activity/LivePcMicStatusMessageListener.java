/*
 * A chat-message callback that keeps the PC live activity; onMessageSent is given the sent message
 * and takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcMicStatusMessageListener extends EmCallbackAdapter {
  final LivePcActivity activity;

  LivePcMicStatusMessageListener(LivePcActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onMessageSent(final EMMessage message) {

  }
}
