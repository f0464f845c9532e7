package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Result of opening the self-introduction round from the more menu; the round shows from the room events.
 */
class LiveIntroductionCallback extends EmCallbackAdapter {
    final LiveActivityMoreListener owner;

    LiveIntroductionCallback(LiveActivityMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
