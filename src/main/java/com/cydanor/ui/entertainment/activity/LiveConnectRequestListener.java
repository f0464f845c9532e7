package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveConnectRequestListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveConnectRequestListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // The send callback is not assumed to run on the main thread, so ToastUtils.showShort is posted there.
        activity.runOnUiThread(() -> ToastUtils.showShort("发送连麦申请成功，请等待对方同意"));
    }
}
