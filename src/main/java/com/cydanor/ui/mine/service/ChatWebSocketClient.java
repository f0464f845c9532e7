/*
 * WebSocket client for ChatService that joins the chat once the handshake completes and hands
 * every event back to the service. onOpen sends a LoginChatRoom message, rejoins
 * ChatService.roomId if one is set and starts the heartbeat. Text frames go to the service handler
 * as message 1002, and errors raise message 1005 at most once per open. These numbers must stay in
 * step with the constants in ChatService.MessageHandler.
 */
package com.cydanor.ui.mine.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.cydanor.entity.LoginChatRoom;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.chat_entity.ChatInRoom;
import com.cydanor.utils.LogUtil;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;

class ChatWebSocketClient extends org.java_websocket.client.WebSocketClient {
    final ChatService.ConnectRunnable connectTask;
    private boolean connected = false;


    ChatWebSocketClient(ChatService.ConnectRunnable task, URI serverUri)  {
        super(serverUri);
        this.connectTask = task;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtil.logError("chat打开通道" + handshakedata.getHttpStatusMessage());
        // Lets onError show the network toast only once per connection.
        connected = true;
        // Checks the client the service currently holds. That is normally this one, because
        // ConnectRunnable assigns the field before calling connect().
        if (connectTask.chatService.webSocketClient.isOpen()) {
            LoginChatRoom loginChatRoom = new LoginChatRoom();
            String message = new Gson().toJson(loginChatRoom);
            LogUtils.a("***********ChatService***********sendMsg:" + message);
            // The login goes out directly on the socket thread. The room join below uses
            // sendMessage and therefore needs the service to be running.
            connectTask.chatService.webSocketClient.send(message);
            if (!TextUtils.isEmpty(ChatService.roomId)) {
                ChatInRoom chatInRoom = new ChatInRoom(UserSession.getUserId(), ChatService.roomId);
                message = new Gson().toJson(chatInRoom);
                connectTask.chatService.sendMessage(message);
            }
            // Starts the heartbeat chain, whose first beat comes 6000 ms later.
            connectTask.chatService.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onMessage(String message) {
        LogUtils.a("chat接收消息: " + message);
        // Moves processing from the socket thread to the main-thread handler.
        connectTask.chatService.handler.obtainMessage(1002, message).sendToTarget();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Closing only logs. Reconnection is left to network changes and to SendMessageRunnable
        // finding the socket closed.
        LogUtil.logError("chat通道关闭" + reason);
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        super.onMessage(bytes);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.b("ChatService连接错误: " + ex.toString());
        // Only the first error after a handshake shows the toast. Later ones stay silent until
        // onOpen sets connected again.
        if (connected) {
            connectTask.chatService.handler.sendEmptyMessage(1005);
            connected = false;
        }
    }
}
