/*
 * Easemob send callback tied to a LiveActivity; only onMessageSent is overridden, with an empty
 * body, so other events keep EmCallbackAdapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveActivityMessageListener extends EmCallbackAdapter {

    final LiveActivity activity;

    LiveActivityMessageListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
