/*
 * Receives message-sent events for the watch screen and takes no action on them.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveMessageListener9 extends EmCallbackAdapter {
  final WatchLiveActivity activity;

  WatchLiveMessageListener9(WatchLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessageSent(EMMessage message) {
  }
}
