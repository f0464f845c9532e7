/*
 * Message-send callback for LiveActivity whose onMessageSent does nothing, so a successful send
 * has no local effect.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveMessageListener extends EmCallbackAdapter {

    LiveMessageListener(LiveActivity activity) {
        this.activity = activity;
    }

    final LiveActivity activity;

    @Override
    public void onMessageSent(EMMessage t) {

    }
}
