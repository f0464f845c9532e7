/*
 * EmCallbackAdapter subclass held for LivePcActivity; a sent message triggers no action, and the
 * remaining callbacks keep the adapter's behavior.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcCloseMaiMuteListMessageListener extends EmCallbackAdapter {
  final LivePcActivity activity;

  LivePcCloseMaiMuteListMessageListener(LivePcActivity activity) {
    this.activity = activity;
  }

  public void onMessageSent(EMMessage message) {}
}
