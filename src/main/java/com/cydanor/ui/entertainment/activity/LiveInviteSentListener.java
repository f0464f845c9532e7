/*
 * Send-completion callback for an invite message issued through LiveInviteCallback. A finished
 * send triggers no further action here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveInviteSentListener extends EmCallbackAdapter {
    final LiveInviteCallback owner;

    LiveInviteSentListener(LiveInviteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
