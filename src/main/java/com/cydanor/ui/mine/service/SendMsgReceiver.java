package com.cydanor.ui.mine.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Receives "action_send_msg" broadcasts (ChatActivity) and sends their "socket_send_msg" JSON
 * through the service's socket.
 */
class SendMsgReceiver extends BroadcastReceiver {
    final ChatService service;

    SendMsgReceiver(ChatService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("socket_send_msg");
        if (!TextUtils.isEmpty(message)) {
            service.sendMessage(message);
        }
    }
}
