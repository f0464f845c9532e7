package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveEndLiveDisconnectListener extends EmCallbackAdapter {
    final EndLiveDialogClickListener dialogListener;

    LiveEndLiveDisconnectListener(EndLiveDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // Runs on the UI thread; the label changes only if isHost returns true, but
        // ToastUtils.showShort always runs.
        dialogListener.activity.runOnUiThread(() -> {
            if (dialogListener.activity.isHost()) {
                dialogListener.activity.tvExtractLian.setText("已断开");
            }
            ToastUtils.showShort("连麦已断开");
        });
    }
}
