/*
 * After the close-room-mic message is sent, updates the UI on the main thread. Only for the host,
 * tvExtractLian is changed to read "disconnected". Then a "mic link disconnected" toast is shown
 * to every user.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveCloseRoomMicMessageListener extends EmCallbackAdapter {
    final WatchLiveMaiCallback parent;

    WatchLiveCloseRoomMicMessageListener(WatchLiveMaiCallback maiCallback) {
        this.parent = maiCallback;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
        this.parent.activity.runOnUiThread(() -> {
            if (parent.activity.isHost()) {
                parent.activity.tvExtractLian.setText("已断开");
            }
            ToastUtils.showShort("连麦已断开");
        });
    }
}
