package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.k_2;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveConnectRequestListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveConnectRequestListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // The send callback is not assumed to run on the main thread, so k_2.b is posted there.
        activity.runOnUiThread(() -> k_2.b("发送连麦申请成功，请等待对方同意"));
    }
}
