/*
 * Reacts to a chat room unmute request: on success it shows a confirmation toast on the UI thread
 * and posts a screen message over EventBus with type and banned both set to "2", so subscribers
 * can react.
 */
package com.cydanor.ui.entertainment.window;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class UnmuteCallback implements EMValueCallBack<EMChatRoom> {

    final CustomPopupWindow popup;

    UnmuteCallback(CustomPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        // This callback arrives off the main thread, so the toast goes to the UI thread.
        popup.activity.runOnUiThread(() -> ToastUtil.showToastAlways(popup.activity, "解除禁言操作成功"));
        BaScreenMsg screenMsg = new BaScreenMsg();
        screenMsg.setType("2");
        screenMsg.setBanned("2");
        EventBus.getDefault().post(screenMsg);
        Log.d("CustomPopupWindow", "onSuccess: 解除禁言成功");
    }

    @Override
    public void onError(int code, String error) {
    }
}
