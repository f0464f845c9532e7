/*
 * WebSocket client for the service. It turns connection events into handler messages (1001 on
 * open, 1002 for every received text, 1005 after an error that follows an open). It sends the
 * socket login on open and again when the server answers "Account Not Login". Recognised message
 * types are parsed into entity objects and posted on the default EventBus. It reaches the service
 * through the SocketConnector it was built with.
 */
package com.cydanor.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.tcp.receivecmd.MultiRoomMessageEntity;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ResponseUtils;

import org.greenrobot.eventbus.EventBus;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

class ServiceSocketClient extends WebSocketClient {

    /**
     * Gives the callbacks access to the service's handler and its current socketClient field.
     */
    final WebSocketService.SocketConnector owner;

    /**
     * Set in onOpen and cleared in onError, so 1005 is sent at most once per onOpen call.
     */
    boolean opened = false;

    /**
     * Only stores the URI; the connection starts when the caller invokes one of WebSocketClient's
     * connect methods.
     */
    ServiceSocketClient(WebSocketService.SocketConnector owner, URI uri) {
        super(uri);
        this.owner = owner;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        LogUtil.logDebug("WebSocketService", "isOpen" + owner.service.socketClient.isOpen());
        // Set before the isOpen() check, so a later error still reports 1005 even when no login was
        // sent here.
        opened = true;
        // Checks the client held by the service, which is not necessarily this instance.
        if (owner.service.socketClient.isOpen()) {
            LiveBroadcaster.sendLoginSocket(owner.service);//执行socketlogin
            owner.service.handler.sendEmptyMessage(1001);//socket连接成功，重连成功

        }

    }

    @Override
    public void onMessage(String s) {
        LogUtil.logDebug("WebSocketService", "收到socket消息:" + s);
        // Every raw text goes to the handler as what 1002 with the string as obj, before any
        // parsing. Even text that later fails to parse is therefore delivered.
        owner.service.handler.obtainMessage(1002, s).sendToTarget();

        try {
            // The checks run in order and the first match wins. A reply whose msg is "Account Not
            // Login" only triggers a new login and is not dispatched by its type.
            if (TextUtils.equals(ResponseUtils.getMsg(s), "Account Not Login")) {//再发送一次socket登录命令

                LiveBroadcaster.sendLoginSocket(owner.service);

            } else if (TextUtils.equals(ResponseUtils.getMsgType(s), "login")) {
                // A login-type reply is not parsed. It is reported to EventBus subscribers as a
                // LivePlayMessage with code 4.
                LivePlayMessage livePlayMessage = new LivePlayMessage();
                livePlayMessage.setCode(4);
                EventBus.getDefault().post(livePlayMessage);

            } else if ("private_message".equals(ResponseUtils.getMsgType(s))) {

                // private_message, all_message and multiroom_public_message each map to their own
                // entity class. Any other type is only passed on through the 1002 message.
                ChorusRequest chorusRequest = new Gson().fromJson(s, ChorusRequest.class);
                EventBus.getDefault().post(chorusRequest);

            } else if ("all_message".equals(ResponseUtils.getMsgType(s))) {
                PublicMessageEntity publicMessageEntity = new Gson().fromJson(s, PublicMessageEntity.class);
                EventBus.getDefault().post(publicMessageEntity);
            } else if ("multiroom_public_message".equals(ResponseUtils.getMsgType(s))) {
                // This type is parsed with UnescapedGsonUtils, unlike the other branches, which use a new
                // Gson.
                MultiRoomMessageEntity multiRoomMessageEntity = UnescapedGsonUtils.fromJson(s, MultiRoomMessageEntity.class);
                EventBus.getDefault().post(multiRoomMessageEntity);
            }
        } catch (Exception e) {
            // Parse errors are logged and dropped, and nothing is posted to EventBus for that
            // message.
            LogUtil.logError("socket消息解析失败:" + e);
        }
    }

    @Override
    public void onClose(int i, String s, boolean b) {
        // Only logs. Message 1005 comes from onError alone.
        LogUtil.logError("通道关闭");
    }

    @Override
    public void onError(Exception e) {
        LogUtil.logError("链接错误");
        // An error before any onOpen, or a second error after the first, sends no 1005.
        if (opened) {
            owner.service.handler.sendEmptyMessage(1005);
            opened = false;
        }
    }
}
