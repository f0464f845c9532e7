/*
 * Callback for LivePcActivity's introduction feedback: onMessageSent does nothing, and onCancel
 * runs the base handler and then logs success.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcIntroductionListener extends EmCallbackAdapter {
    final LivePcActivity activity;
    @Override
    public void onCancel() {
        super.onCancel();
        // Success is logged from onCancel, so that callback serves as the completion signal.
        Log.e("LivePcActivity", "onIntroductionFeedBackSuccess: 成功");

    }

    @Override
    public void onMessageSent(EMMessage message) {

    }


    LivePcIntroductionListener(LivePcActivity activity){
        this.activity = activity;
    }
}
