/*
 * Send callback for the refuse-mic message started by GuanYingRefuseMicRunnable; onMessageSent is
 * empty, so a completed send triggers nothing further.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingRefuseMicListener extends EmCallbackAdapter {
    final GuanYingRefuseMicRunnable refuseMicRunnable;

    @Override
    public void onMessageSent(EMMessage message) {
    }

    GuanYingRefuseMicListener(GuanYingRefuseMicRunnable runnable) {
        this.refuseMicRunnable = runnable;
    }
}
