package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback for an IM send from LivePcActivity; the send result is ignored.
 */
class LivePcMessageListener22 extends EmCallbackAdapter {
    final LivePcActivity activity;

    @Override
    public void onMessageSent(EMMessage message) {
    }


    LivePcMessageListener22(LivePcActivity activity){
        this.activity = activity;
    }

}
