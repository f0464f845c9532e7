/*
 * Message-send listener created for a RefuseMicTask owner; onMessageSent has an empty body, and
 * the other callbacks come from EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * 拒绝连麦回调
 */
class RefuseMicMessageListener extends EmCallbackAdapter {
    final RefuseMicTask owner;

    RefuseMicMessageListener(RefuseMicTask owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
