/*
 * Send callback for LiveWatchChorusRequestListener. It ignores a successful send and inherits
 * every other callback from EmCallbackAdapter unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

    class KsSilentMessageListener extends EmCallbackAdapter {
        final LiveWatchChorusRequestListener owner;

        KsSilentMessageListener(LiveWatchChorusRequestListener owner) {
            this.owner = owner;
        }

        @Override
        public void onMessageSent(EMMessage message) {

        }
    }
