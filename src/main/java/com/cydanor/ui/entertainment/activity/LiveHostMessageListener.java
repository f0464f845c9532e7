package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * A sent message triggers no action. The host reference is kept but never read here.
 */
class LiveHostMessageListener extends EmCallbackAdapter {
  final LivePcBeautyListener host;

  LiveHostMessageListener(LivePcBeautyListener host) {
    this.host = host;
  }

  @Override
  public void onMessageSent(EMMessage message) {
  }
}
