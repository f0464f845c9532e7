/*
 * Reacts to an SDK success by calling the listener's onRetry, if a listener was given; errors and
 * progress are ignored entirely.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.cydanor.listener.EmCallbackAdapter;

class SuccessOnlyCallback implements EMCallBack {
    final ChatMessenger manager;
    final EmCallbackAdapter listener;

    SuccessOnlyCallback(ChatMessenger manager, EmCallbackAdapter listener){
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // No other listener method is called on success.
        if (listener != null) {
            listener.onRetry();
        }
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onProgress(int i, String s) {
    }
}
