/*
 * Message-send callback held by a LivePcInviteCallback whose onMessageSent does nothing, so a sent
 * message causes no local action.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class NoOpMessageListener extends EmCallbackAdapter {
  NoOpMessageListener(final LivePcInviteCallback owner) {
    this.owner = owner;
  }

  final LivePcInviteCallback owner;

  @Override
  public void onMessageSent(EMMessage t) {
  }
}
