/*
 * A chat-message callback that keeps the LivePaiMaiCallback it was created with; onMessageSent is
 * given the sent message and takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWhiteListMessageListener extends EmCallbackAdapter {
  final LivePaiMaiCallback paiMaiCallback;

  LiveWhiteListMessageListener(LivePaiMaiCallback paiMaiCallback) {

    this.paiMaiCallback = paiMaiCallback;
  }

  @Override
  public void onMessageSent(final EMMessage message) {

  }
}
