package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Result of LiveActivity.submitRequest; the fifth request value travels along for the log.
 */
class LiveRequestCallback extends EmCallbackAdapter {
    final LiveActivity activity;
    final String value;

    LiveRequestCallback(LiveActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        android.util.Log.d("LiveActivity", "request sent: " + value);
    }
}
