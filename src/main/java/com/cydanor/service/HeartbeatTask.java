/*
 * Sends a HeartSocket command as JSON through the service, then reposts itself on the service
 * handler, so once started it repeats with no stop condition of its own.
 */
package com.cydanor.service;

import com.google.gson.Gson;
import com.cydanor.tcp.sendcmd.HeartSocket;

class HeartbeatTask implements Runnable {

    final WebSocketService service;

    HeartbeatTask(WebSocketService service) {
        this.service = service;
    }

    @Override
    public void run() {
        HeartSocket heartSocket = new HeartSocket();
        service.sendMessage(new Gson().toJson(heartSocket));

        // 6 * 1000 = 6000 ms, so the next heartbeat is queued six seconds after this one was
        // handed to sendMessage.
        service.handler.postDelayed(this, 6 * 1000);
    }
}
