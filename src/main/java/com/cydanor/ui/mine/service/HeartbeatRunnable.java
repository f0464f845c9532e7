/*
 * Sends the service's heartbeat payload through sendMessage, then reposts itself on the service
 * handler 6000 ms later.
 */
package com.cydanor.ui.mine.service;

class HeartbeatRunnable implements Runnable {
    final ChatService chatService;

    HeartbeatRunnable(ChatService chatService) {
        this.chatService = chatService;
    }

    @Override
    public void run() {
        chatService.sendMessage(chatService.heartbeatPayload);
        chatService.handler.postDelayed(this, 6000L);
    }
}
