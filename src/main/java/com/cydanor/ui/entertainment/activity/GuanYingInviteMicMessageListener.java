/*
 * Chat send callback holding a GuanYingWatchLiveActivity; its onMessageSent body is empty, so a
 * completed send leaves the activity unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingInviteMicMessageListener extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingInviteMicMessageListener(GuanYingWatchLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
