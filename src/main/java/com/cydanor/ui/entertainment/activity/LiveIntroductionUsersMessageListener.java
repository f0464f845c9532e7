/*
 * Chat send callback for LiveActivity whose onBegin defers to EmCallbackAdapter and whose
 * onMessageSent takes no action, so a sent message changes nothing in the activity.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveIntroductionUsersMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

     LiveIntroductionUsersMessageListener(LiveActivity activity) {
        super();
        this.activity=activity;
    }

    @Override
    public void onBegin() {
        super.onBegin();
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
