/*
 * When the watched message is sent successfully, executeAgreeLianMai runs with the entity's user
 * id. It is posted to the UI thread of the activity held by the LiveMaiWindowCallback, because the
 * send callback is not assumed to be on the main thread.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.InviteEntity;

class InviteAcceptListener extends EmCallbackAdapter {
    final InviteEntity entity;
    final LiveMaiWindowCallback callback;

    InviteAcceptListener(LiveMaiWindowCallback callback, InviteEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        callback.activity.runOnUiThread(() -> callback.activity.executeAgreeLianMai(entity.getUser_id()));
    }
}
