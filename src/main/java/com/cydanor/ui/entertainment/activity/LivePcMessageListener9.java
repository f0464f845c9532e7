package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Message callback whose onMessageSent does nothing, so sent messages have no effect here.
 */
class LivePcMessageListener9 extends EmCallbackAdapter {
  final LivePcActivity activity;

  LivePcMessageListener9(LivePcActivity paramLivePcActivity) {
    this.activity = paramLivePcActivity;
  }

  public void onMessageSent(EMMessage paramEMMessage) {}
}
