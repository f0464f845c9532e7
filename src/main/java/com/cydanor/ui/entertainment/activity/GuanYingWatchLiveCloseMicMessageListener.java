/*
 * A chat-message callback that keeps the watch-live activity; when a message is reported sent,
 * onMessageSent receives it and takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingWatchLiveCloseMicMessageListener extends EmCallbackAdapter {
  final GuanYingWatchLiveActivity activity;

  GuanYingWatchLiveCloseMicMessageListener(GuanYingWatchLiveActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onMessageSent(final EMMessage message) {

  }
}
