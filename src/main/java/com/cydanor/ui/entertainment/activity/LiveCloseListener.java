/*
 * Chat callback for LiveActivity. It leaves close-dial-or-induction events to the
 * EmCallbackAdapter default and ignores message-sent events.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.CloseDialOrInductionBean;
import com.cydanor.listener.EmCallbackAdapter;

class LiveCloseListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveCloseListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onCloseDialOrInduction(CloseDialOrInductionBean closeDialOrInductionBean) {
        // Only the adapter's own handling runs; the activity reference is not touched here.
        super.onCloseDialOrInduction(closeDialOrInductionBean);
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
