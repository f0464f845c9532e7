package com.cydanor.ui.mine.service;

class SendMessageRunnable implements Runnable {
    final ChatService chatService;

    final String message;

    SendMessageRunnable(ChatService chatService, String message) {
        this.chatService = chatService;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // When l() is false, a CLOSED or CLOSING client with network up triggers a reconnect,
            // but this message is not resent. In other states it is dropped.
            if (chatService.webSocketClient.l()) {
                chatService.webSocketClient.b(message);
            } else if ((chatService.webSocketClient.i().equals(i.c.c_2.a_2.CLOSED)
                    || chatService.webSocketClient.i().equals(i.c.c_2.a_2.CLOSING))
                    && chatService.isNetworkConnected()) {
                chatService.reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
