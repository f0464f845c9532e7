/*
 * Chat-send listener created by a GuanYingKickMaiConfirmClickListener. Once the message is sent,
 * it updates tvExtractLian with fixed text if isSelfUser() holds, and it always shows a short
 * toast.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LianDisconnectListener extends EmCallbackAdapter {
    final GuanYingKickMaiConfirmClickListener owner;

    LianDisconnectListener(GuanYingKickMaiConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {

        // Posting through runOnUiThread keeps the view and toast calls on the main thread,
        // whatever thread delivers onMessageSent.
        owner.activity.runOnUiThread(() -> {

            if (owner.activity.isSelfUser()) {
                owner.activity.tvExtractLian.setText("\u5df2\u65ad\u5f00");
            }
            ToastUtils.showShort("\u8fde\u9ea6\u5df2\u65ad\u5f00");
        });


    }
}
