/*
 * Deferred task that calls unlockContentHeight on the chat input view held by the touch listener.
 */
package com.cydanor.view;

class ChatInputHideRunnable implements Runnable {
    ChatInputTouchListener listener;

    ChatInputHideRunnable(ChatInputTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.unlockContentHeight();
    }
}
