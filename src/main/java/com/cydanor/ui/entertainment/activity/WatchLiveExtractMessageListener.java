/*
 * EmCallbackAdapter subclass holding a WatchLiveActivity. Its onMessageSent override takes no
 * action, and other callbacks keep the adapter's inherited behavior.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveExtractMessageListener extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveExtractMessageListener(WatchLiveActivity watchLiveActivity) {
        this.activity = watchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
