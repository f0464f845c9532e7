/*
 * Send callback used by HeartbeatRunnable. A successful send triggers nothing here, and the
 * remaining callbacks keep EmCallbackAdapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

    class JxSilentMessageListener extends EmCallbackAdapter {
        final HeartbeatRunnable owner;

        JxSilentMessageListener(HeartbeatRunnable owner) {
            this.owner = owner;
        }

        @Override
        public void onMessageSent(EMMessage message) {

        }
    }
