/*
 * Once a mic-link request message from LivePcActivity has been sent, shows a short toast saying
 * the request was sent and to wait for the other side to agree.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcLianDialogInviteMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcLianDialogInviteMessageListener(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
        // The toast is posted through runOnUiThread so that it is shown on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("发送连麦申请成功，请等待对方同意");
            }
        });
    }
}
