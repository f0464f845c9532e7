/*
 * Send callback for a mic mute toggle. After the message goes out, it shows a toast on the UI
 * thread naming which state was applied.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

    class LiveMuteMessageListener extends EmCallbackAdapter {
        final LivePaiMaiListener owner;
        /**
         * A value of "1" means mute was set; any other value, null included, is reported as
         * unmuted.
         */
        final String text;
        LiveMuteMessageListener(LivePaiMaiListener owner, String text) {
            this.owner = owner;
            this.text = text;
        }

        @Override
        public void onMessageSent(EMMessage message) {
            // The toast is posted to the UI thread through the owner's activity, since ToastUtils
            // is called from the send callback.
            owner.activity.runOnUiThread(() -> {
                // 操作成功
                if ("1".equals(text)) {
                    ToastUtils.showShort("已禁麦");
                } else {
                    ToastUtils.showShort("已取消禁麦");
                }
            });
        }
    }
