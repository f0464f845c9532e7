/*
 * Once a chat message is sent, restarts the chorus timer on the owner's activity. The argument is
 * the opposite of the current chorus mode.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveActivityToggleListener extends EmCallbackAdapter {
    private final ChorusRequestListener owner;

    LiveActivityToggleListener(ChorusRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // Runs on the UI thread. Example: not in chorus mode gives startChorusTimer(1), and chorus
        // mode gives 0.
        owner.activity.runOnUiThread(() -> owner.activity.startChorusTimer(!owner.activity.isChorusMode() ? 1 : 0));
    }
}
