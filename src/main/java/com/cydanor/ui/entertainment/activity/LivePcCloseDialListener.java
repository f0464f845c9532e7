/*
 * Message callback for the PC live activity. A close-dial-or-induction event goes straight to
 * EmCallbackAdapter's handling, and a sent message triggers nothing further.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.CloseDialOrInductionBean;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcCloseDialListener extends EmCallbackAdapter {

    final LivePcActivity activity;

    LivePcCloseDialListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseDialOrInduction(CloseDialOrInductionBean closeDialOrInductionBean) {
        super.onCloseDialOrInduction(closeDialOrInductionBean);
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
