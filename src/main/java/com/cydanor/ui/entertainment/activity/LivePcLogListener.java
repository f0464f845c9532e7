/*
 * On a successful send, logs the message at error level under the LivePcActivity tag with the
 * "onSuccess:jv" prefix. Other callbacks keep EmCallbackAdapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcLogListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcLogListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.e("LivePcActivity", "onSuccess:jv " + message);
    }
}
