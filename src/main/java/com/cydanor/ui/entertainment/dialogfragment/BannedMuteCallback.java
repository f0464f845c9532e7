/*
 * Runs after the chat SDK reports that a message was sent. It shows a success toast naming the
 * target on the UI thread, then posts a BaScreenMsg on the default EventBus carrying the end time
 * and the dialog's auserId. Only onMessageSent is overridden, so every other outcome is left to
 * EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BannedMuteCallback extends EmCallbackAdapter {
    final BannedDialog dialog;
    final String targetName;
    final long endTime;

    BannedMuteCallback(BannedDialog dialog, String targetName, long endTime) {
        this.dialog = dialog;
        this.targetName = targetName;
        this.endTime = endTime;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // The chat SDK reports the send on its own thread, so the toast goes to the UI thread.
        dialog.activity.runOnUiThread(() -> ToastUtil.showToastAlways(dialog.activity,
                "禁言操作成功(" + targetName + ")"));
        // The event is built and posted on the SDK's callback thread, not the UI thread, so each
        // subscriber receives it according to its own EventBus thread mode.
        BaScreenMsg baScreenMsg = new BaScreenMsg();
        baScreenMsg.setType("2");
        baScreenMsg.setBanned("1");
        baScreenMsg.setEndTime(endTime);
        baScreenMsg.setMuteUid(dialog.auserId);
        EventBus.getDefault().post(baScreenMsg);
        Log.d("BannedDialog", "onSuccess: 禁言成功");
    }
}
