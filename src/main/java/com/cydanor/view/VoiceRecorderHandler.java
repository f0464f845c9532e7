/*
 * Shows a recorder animation frame on the UI: each message selects which drawable the recorder
 * view's image displays.
 */
package com.cydanor.view;

import android.os.Handler;
import android.os.Message;

class VoiceRecorderHandler extends Handler {
    final VoiceRecorderView recorderView;

    VoiceRecorderHandler(VoiceRecorderView recorderView) {
        this.recorderView = recorderView;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is used as an index and must lie between 0 and drawables.length - 1, otherwise
        // the array access throws.
        recorderView.imageView.setImageDrawable(recorderView.drawables[msg.what]);
    }
}
