/*
 * Hyphenate send callback tied to a LiveWatchInviteDialogListener. A completed send does nothing
 * here, and other events keep EmCallbackAdapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveInviteMicMessageListener extends EmCallbackAdapter {
    private final LiveWatchInviteDialogListener inviteListener;

    LiveInviteMicMessageListener(LiveWatchInviteDialogListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
