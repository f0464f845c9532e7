/*
 * Send callback for LiveWatchActivity messages that overrides only the message-sent event and
 * gives it no effect.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWatchMessageListener2 extends EmCallbackAdapter {
  final LiveWatchActivity activity;

  LiveWatchMessageListener2(LiveWatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessageSent(EMMessage message) {
  }
}
