/*
 * Message send callback owned by LiveWatchChorusRequestListener. onMessageSent has no body, and
 * the other events fall through to EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

    class KsQuietMessageListener extends EmCallbackAdapter {
        final LiveWatchChorusRequestListener owner;

        KsQuietMessageListener(LiveWatchChorusRequestListener owner) {
            this.owner = owner;
        }

        @Override
        public void onMessageSent(EMMessage message) {

        }
    }
