package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Message callback held with a LivePaiMaiCallback. A sent message triggers nothing here.
 */
class LiveMessageListener4 extends EmCallbackAdapter {
  final LivePaiMaiCallback paiMaiCallback;

  LiveMessageListener4(LivePaiMaiCallback paiMaiCallback) {

    this.paiMaiCallback = paiMaiCallback;
  }

  @Override
  public void onMessageSent(final EMMessage message) {

  }
}
