/*
 * Chat send callback for LivePcActivity that confirms a mic-link request with a toast once the
 * message has been sent.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcInviteMaiMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

     LivePcInviteMaiMessageListener(LivePcActivity activity) {
        super();
        this.activity=activity;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
        // The toast goes through runOnUiThread so it is shown from the main thread whichever
        // thread reports the send.
        activity.runOnUiThread(()->{
            ToastUtils.showShort("已发送连麦申请");
        });
    }
}
