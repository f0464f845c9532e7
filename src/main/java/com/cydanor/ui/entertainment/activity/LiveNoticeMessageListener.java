/*
 * Message-send listener for LiveActivity. Its onMessageSent does nothing, and onFinish only runs
 * EmCallbackAdapter's own handling, so a send changes nothing here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveNoticeMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveNoticeMessageListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
