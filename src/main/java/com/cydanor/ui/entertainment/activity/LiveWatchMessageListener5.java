package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * A sent message triggers nothing. Other events keep EmCallbackAdapter's handling.
 */
class LiveWatchMessageListener5 extends EmCallbackAdapter {

    final LiveWatchActivity activity;

    LiveWatchMessageListener5(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
