package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Once the mic-queue request is sent, the success text is passed to ToastUtils.showShort on the UI thread.
 */
class LinkMicAppliedListener extends EmCallbackAdapter {
    final LiveWatchPaiMaiListener owner;

    LinkMicAppliedListener(LiveWatchPaiMaiListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        owner.activity.runOnUiThread(() -> ToastUtils.showShort("申请排麦成功"));
    }
}
