/*
 * Message send callback for LiveWatchActivity that takes no action of its own: a sent message is
 * ignored, and the preparation step defers entirely to EmCallbackAdapter's default behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWatchMessageListener extends EmCallbackAdapter {
    final com.cydanor.ui.entertainment.activity.LiveWatchActivity activity;

    LiveWatchMessageListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }
}
