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
            // When isOpen() is false, a CLOSED or CLOSING client with network up triggers a reconnect,
            // but this message is not resent. In other states it is dropped.
            if (chatService.webSocketClient.isOpen()) {
                chatService.webSocketClient.send(message);
            } else if ((chatService.webSocketClient.getReadyState().equals(org.java_websocket.WebSocket.READYSTATE.CLOSED)
                    || chatService.webSocketClient.getReadyState().equals(org.java_websocket.WebSocket.READYSTATE.CLOSING))
                    && chatService.isNetworkConnected()) {
                chatService.reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
