/*
 * IM send callback for LiveActivity. Its onMessageSent is empty, so a sent message changes nothing
 * in the activity.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveCloseLianMaiMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveCloseLianMaiMessageListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
    }
}
