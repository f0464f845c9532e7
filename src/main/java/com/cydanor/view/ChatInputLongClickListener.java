/*
 * Long-press handler that hands off to the input view listener's onVoiceLongClick. With no
 * listener set it returns false, so the long click is left unconsumed.
 */
package com.cydanor.view;

import android.view.View;

class ChatInputLongClickListener implements View.OnLongClickListener {
    ChatInputView view;

    ChatInputLongClickListener(ChatInputView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        if (view.inputViewListener != null) {
            return view.inputViewListener.onVoiceLongClick();
        }
        return false;
    }
}
