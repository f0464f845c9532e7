/*
 * Message callback for LivePcActivity that only writes an error-level log line once the mic-link
 * popup dismissal message has been sent.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcPopupDismissListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcPopupDismissListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.e("LivePcActivity", "onSuccess: 连麦弹窗消失发送成功");

    }
}
