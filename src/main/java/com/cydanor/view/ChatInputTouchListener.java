/*
 * Touch handler on the chat text field that acts on finger up. If the panel is open, it closes the
 * panel while holding the content height steady. If the soft keyboard is hidden, it reports a
 * click instead.
 */
package com.cydanor.view;

import android.view.MotionEvent;
import android.view.View;

class ChatInputTouchListener implements View.OnTouchListener {
    ChatInputView view;

    ChatInputTouchListener(ChatInputView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && view.panelLayout.isShown()) {
            view.lockContentHeight();
            view.hidePanel(true);
            // The height locked just before hidePanel is unlocked 200 ms later by
            // ChatInputHideRunnable. Returning false leaves the touch for the text field itself.
            view.editText.postDelayed(new ChatInputHideRunnable(ChatInputTouchListener.this), 200);
            view.inputViewListener.onEditTextClick();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !view.isSoftInputShown()) {
            view.inputViewListener.onEditTextClick();
        }
        return false;
    }
}
