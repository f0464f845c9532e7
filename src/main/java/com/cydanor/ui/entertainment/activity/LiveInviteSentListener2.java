/*
 * Second send-completion callback for an invite issued through LiveInviteCallback. When the
 * message goes out, nothing further happens.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveInviteSentListener2 extends EmCallbackAdapter {
    final LiveInviteCallback owner;

    LiveInviteSentListener2(LiveInviteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
