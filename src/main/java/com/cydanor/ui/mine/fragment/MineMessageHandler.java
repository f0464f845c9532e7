/*
 * Refreshes the fragment's unread count for every message it receives, whatever its what code or
 * payload.
 */
package com.cydanor.ui.mine.fragment;

import android.os.Handler;
import android.os.Message;

class MineMessageHandler extends Handler {
    final MineFragment fragment;

    MineMessageHandler(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.refreshUnreadCount();
    }
}
