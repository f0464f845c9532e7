/*
 * Runnable that sets the weight of the chat input layout's LinearLayout params to 1, changing the
 * existing params object in place.
 */
package com.cydanor.view;

import android.widget.LinearLayout;

class ChatInputWeightRunnable implements Runnable {
    ChatInputView view;

    ChatInputWeightRunnable(ChatInputView view) {
        this.view = view;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParam =
                (LinearLayout.LayoutParams) view.inputLayout.getLayoutParams();
        layoutParam.weight = 1.0F;
    }
}
