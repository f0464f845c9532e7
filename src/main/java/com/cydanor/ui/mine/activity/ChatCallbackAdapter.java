/*
 * Relays message callbacks from holder to its activity's UI thread: an error posts
 * BlacklistFailRunnable and a success posts BlacklistToastRunnable. Sent-message notifications are
 * ignored.
 */
package com.cydanor.ui.mine.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatCallbackAdapter extends EmCallbackAdapter {
    final AddFriendCallback holder;

    ChatCallbackAdapter(AddFriendCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int i, String s) {
        // The superclass handling runs first; the UI work is queued afterwards.
        super.onError(i, s);

        holder.activity.runOnUiThread(new BlacklistFailRunnable(this));
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }

    @Override
    public void onSuccess() {
        super.onSuccess();

        holder.activity.runOnUiThread(new BlacklistToastRunnable(this));
    }
}
