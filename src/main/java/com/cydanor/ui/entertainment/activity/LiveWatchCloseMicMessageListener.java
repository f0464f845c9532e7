/*
 * Message callback for the live-watch activity. Its sent-message hook takes no action, and all
 * other events keep EmCallbackAdapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWatchCloseMicMessageListener extends EmCallbackAdapter {

    final LiveWatchActivity activity;

    LiveWatchCloseMicMessageListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
