package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingMessageListener7 extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingMessageListener7(GuanYingWatchLiveActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A successful send triggers nothing here; only the activity reference is kept.
     */
    @Override
    public void onMessageSent(EMMessage message) {
    }
}
