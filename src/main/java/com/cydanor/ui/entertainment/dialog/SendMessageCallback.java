package com.cydanor.ui.entertainment.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback handed to each sound command send; it keeps the popup that sent the command.
 */
class SendMessageCallback extends EmCallbackAdapter {
    final SoundEffectPopup soundEffectPopup;

    SendMessageCallback(SoundEffectPopup soundEffectPopup) {
        this.soundEffectPopup = soundEffectPopup;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public void onCustomEvent(String msg, final int errorCode, final String errorMsg) {
        // A failed send is only passed to ToastUtils.showShort with its code and message; nothing is retried.
        ToastUtils.showShort("消息发送失败！errorCode = " + errorCode + "; errorMsg = " + errorMsg);
    }
}
