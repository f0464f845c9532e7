/*
 * Passes onPrepare to EmCallbackAdapter's default and overrides onMessageSent with an empty body,
 * taking no action on the WatchLiveActivity it holds.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveListener extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveListener(WatchLiveActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
