package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * A sent message triggers no action. The host reference is kept but never read here.
 */
class LiveAoMessageListener extends EmCallbackAdapter {
  final LivePcBeautyListener host;

  LiveAoMessageListener(LivePcBeautyListener host) {
    this.host = host;
  }

  @Override
  public void onMessageSent(EMMessage message) {
  }
}
