/*
 * Runnable that shows the soft keyboard for the chat input's edit text, passing no flags.
 */
package com.cydanor.view;

class ChatInputShowKeyboardRunnable implements Runnable {
    ChatInputView view;

    ChatInputShowKeyboardRunnable(ChatInputView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.inputMethodManager.showSoftInput(view.editText, 0);
    }
}
