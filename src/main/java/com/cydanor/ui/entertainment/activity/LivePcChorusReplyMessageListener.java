/*
 * Send callback for a chorus reply message on LivePcActivity. A completed send leads to no further
 * action.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcChorusReplyMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcChorusReplyMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
