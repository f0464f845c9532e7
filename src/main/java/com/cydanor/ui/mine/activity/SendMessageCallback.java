/*
 * Hyphenate send callback for a chat text message. On success it posts the sent content to
 * ChatActivity's mHandler so it can be shown. Errors are only logged and progress is ignored.
 */
package com.cydanor.ui.mine.activity;

import android.os.Message;
import android.util.Log;

import com.hyphenate.EMCallBack;

class SendMessageCallback implements EMCallBack {
    final CensorResultCallback sender;
    SendMessageCallback(final CensorResultCallback sender) {
        this.sender = sender;
    }
    @Override
    public void onError(final int code, final String error) {
        Log.i("ChatActivity", "send message on error " + code + " - " + error);
    }
    @Override
    public void onProgress(final int n, final String s) {
    }
    @Override
    public void onSuccess() {
        Log.i("ChatActivity", "send message on success");
        // what=1 is the code ChatMessageHandler uses for the user's own text. Posting through the
        // handler runs that update on the handler's looper thread, not on this callback's thread.
        final Message obtainMessage = this.sender.owner.chatActivity.mHandler.obtainMessage();
        obtainMessage.what = 1;
        // The content comes from the CensorResultCallback that started the send.
        obtainMessage.obj = this.sender.content;
        this.sender.owner.chatActivity.mHandler.sendMessage(obtainMessage);
    }
}
