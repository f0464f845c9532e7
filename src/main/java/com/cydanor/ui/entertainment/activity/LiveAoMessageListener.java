package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Incoming messages are ignored. The host reference is kept but never read here.
 */
class LiveAoMessageListener extends EmCallbackAdapter {
  final LivePcBeautyListener host;

  LiveAoMessageListener(LivePcBeautyListener host) {
    this.host = host;
  }

  @Override
  public void onMessage(EMMessage message) {
  }
}
