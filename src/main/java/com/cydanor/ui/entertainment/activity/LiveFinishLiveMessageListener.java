/*
 * The only override, onMessageSent, is empty, so a finished send leaves the stored LiveActivity
 * untouched and other events use EmCallbackAdapter defaults.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Incoming messages are ignored here.
 */
class LiveFinishLiveMessageListener extends EmCallbackAdapter {
  final LiveActivity activity;

  LiveFinishLiveMessageListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessageSent(EMMessage message) {
  }
}
