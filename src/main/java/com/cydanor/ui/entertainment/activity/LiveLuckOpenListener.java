/*
 * Message callback for LiveActivity: a room-luck open result goes through the adapter's base
 * handling and is then logged at debug level, while the plain message-sent hook does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.OpenRoomLuckBean;
import com.cydanor.listener.EmCallbackAdapter;

class LiveLuckOpenListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveLuckOpenListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenRoomLuckBean(OpenRoomLuckBean openRoomLuckBean) {
        super.onOpenRoomLuckBean(openRoomLuckBean);
        Log.d("LiveActivity", "onOpenLuckSuccess: 开启轮盘消息成功");

    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
