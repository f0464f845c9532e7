/*
 * The activity field holds a LivePcInviteCallback, not an activity, and a completed send runs no
 * code here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcRefuseNoticeMessageListener extends EmCallbackAdapter {
    final LivePcInviteCallback activity;

    LivePcRefuseNoticeMessageListener(LivePcInviteCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
