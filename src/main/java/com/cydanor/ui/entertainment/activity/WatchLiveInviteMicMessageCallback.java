/*
 * The activity reference is stored yet never read, so a successful send makes no change to
 * WatchLiveActivity.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Send callback that ignores success and keeps adapter defaults.
 */
class WatchLiveInviteMicMessageCallback extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveInviteMicMessageCallback(WatchLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
