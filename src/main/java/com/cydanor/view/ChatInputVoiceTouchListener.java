/*
 * Forwards every touch on the voice control to the input view listener's onVoiceTouch and logs
 * each step. It returns false, so this listener never consumes the event.
 */
package com.cydanor.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ChatInputVoiceTouchListener implements View.OnTouchListener {
    ChatInputView view;

    ChatInputVoiceTouchListener(ChatInputView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("voiceFilePath--->", "onTouch");
        if (view.inputViewListener != null) {
            Log.d("voiceFilePath--->", "inputViewLisenter");
            view.inputViewListener.onVoiceTouch(v, event);
        }
        return false;
    }
}
