package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

// LiveActivityMoreListener 使用的环信回调，消息回调为空实现。
class LiveActivityMoreEmCallback extends EmCallbackAdapter {

    final com.cydanor.ui.entertainment.activity.LiveActivityMoreListener listener;

    LiveActivityMoreEmCallback(LiveActivityMoreListener liveActivityMoreListener) {
        this.listener = liveActivityMoreListener;
    }

    @Override
    public void onMessage(EMMessage eMMessage) {
    }

    /**
     * Only calls the adapter's onDone, so its behavior stays as the adapter defines it; messages
     * are dropped.
     */
    @Override
    public void onDone() {
        super.onDone();
    }
}
