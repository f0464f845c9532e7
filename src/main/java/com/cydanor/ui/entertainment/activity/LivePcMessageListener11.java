package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Message callback for LivePcActivity. A sent message triggers nothing here.
 */
class LivePcMessageListener11 extends EmCallbackAdapter {
  final LivePcActivity activity;

  LivePcMessageListener11(LivePcActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onMessageSent(final EMMessage message) {

  }
}
