/*
 * Send callback for WatchLiveActivity whose onMessageSent is empty, so a completed send triggers
 * nothing in this class.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveJoinSvgaMessageListener extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveJoinSvgaMessageListener(WatchLiveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onMessageSent(EMMessage message) {

    }
}
