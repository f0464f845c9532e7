/*
 * Send callback for a chat message from GuanYingWatchLiveActivity. A successful send is ignored,
 * and the other callbacks keep EmCallbackAdapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingJoinSvgaMessageListener extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingJoinSvgaMessageListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        //do noting
    }
}
