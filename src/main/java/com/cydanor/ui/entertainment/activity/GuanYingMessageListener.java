/*
 * Message-send callback for GuanYingWatchLiveActivity whose onMessageSent does nothing, so a
 * successful send triggers no local action.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingMessageListener extends EmCallbackAdapter {

    GuanYingMessageListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    final GuanYingWatchLiveActivity activity;

    @Override
    public void onMessageSent(EMMessage t) {

    }
}
