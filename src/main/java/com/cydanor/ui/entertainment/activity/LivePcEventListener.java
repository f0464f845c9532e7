/*
 * Send callback used by LivePcActivity; onMessageSent is a no-op and onFinish only defers to the
 * EmCallbackAdapter default, so the held activity is never touched.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcEventListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    LivePcEventListener(LivePcActivity activity) {
        this.activity = activity;
    }

}
