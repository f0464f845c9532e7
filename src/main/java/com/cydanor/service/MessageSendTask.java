/*
 * Delivers one text message over the service's socket client. If the message was the current
 * user's own outroom command, it then stops the service. When the socket is closed or closing, it
 * asks the service to reconnect instead, if canReconnect() allows. The message is not kept for a
 * later retry.
 */
package com.cydanor.service;

import android.content.Intent;
import android.text.TextUtils;

import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ResponseUtils;

class MessageSendTask implements Runnable {

    final String message;
    final WebSocketService service;

    MessageSendTask(WebSocketService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // The message is sent only when isOpen() is true; in any other state it is dropped.
            if (service.socketClient.isOpen()) {
                service.socketClient.send(message);
                // 当前用户退出房间后停止服务
                if (TextUtils.equals(ResponseUtils.getCmd(message), "outroom") && TextUtils.equals(
                        ResponseUtils.getUserId(message), UserSession.getUserId())) {
                    // The cmd and user id are read from the message text itself, so another user's
                    // outroom passing through here leaves the service running.
                    Intent intent1 = new Intent(service, WebSocketService.class);
                    service.stopService(intent1);
                }
            } else if (service.socketClient.getReadyState().equals(org.java_websocket.WebSocket.READYSTATE.CLOSED) || service.socketClient.getReadyState().equals(org.java_websocket.WebSocket.READYSTATE.CLOSING)) {
                // A socket that is still connecting or not yet connected falls through both
                // branches and triggers no reconnect.
                if (service.canReconnect()) service.reconnect();
            }
        } catch (Exception ex) {
            // Send, parse and stopService failures are printed and swallowed, so run() never
            // throws.
            ex.printStackTrace();
        }
    }
}
