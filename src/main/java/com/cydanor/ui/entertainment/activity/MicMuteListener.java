/*
 * Once the mic-mute message is sent, shows a toast on the UI thread: a micFlag of exactly "1"
 * gives the muted text, and any other value, including null, gives the unmuted text.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MicMuteListener extends EmCallbackAdapter {
    final LivePaiMaiCallback owner;
    final String micFlag;

    MicMuteListener(LivePaiMaiCallback owner, String micFlag) {
        this.owner = owner;
        this.micFlag = micFlag;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        owner.activity.runOnUiThread(() -> {
            if ("1".equals(micFlag)) {
                ToastUtils.showShort("已禁麦");
            } else {
                ToastUtils.showShort("已取消禁麦");
            }
        });
    }
}
