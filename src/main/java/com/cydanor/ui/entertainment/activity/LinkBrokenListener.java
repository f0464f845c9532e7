/*
 * Once the mic-link end message is sent, updates the owner's activity: hosts see the disconnected
 * label on tvExtractLian, every user gets a toast, and mShowAllView is hidden while mBigViewLive
 * is shown.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LinkBrokenListener extends EmCallbackAdapter {
    final LiveWatchPaiMaiListener owner;

    LinkBrokenListener(LiveWatchPaiMaiListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // All view changes are posted through runOnUiThread, so they run on the main thread
        // whatever thread reports the send.
        owner.activity.runOnUiThread(() -> {
            if (owner.activity.isHost()) {
                owner.activity.tvExtractLian.setText("已断开");
            }
            ToastUtils.showShort("连麦已断开");
            if (owner.activity.mBigViewLive.isShown()) {
                owner.activity.mShowAllView.setVisibility(View.GONE);
            }
        });
    }
}
