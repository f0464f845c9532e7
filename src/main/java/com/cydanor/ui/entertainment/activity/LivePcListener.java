/*
 * Chat callback for LivePcActivity. It ignores sent-message events and logs when the message that
 * opens the room wheel succeeds.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.OpenRoomLuckBean;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onOpenRoomLuckBean(OpenRoomLuckBean bean) {
        // The base adapter runs first, and the success line is logged after it.
        super.onOpenRoomLuckBean(bean);
        Log.d("LivePcActivity", "onOpenLuckSuccess: 开启轮盘消息成功");
    }
}
