/*
 * After a message is sent, switches LivePcActivity into its post-link state. extractStatus becomes
 * "3", and the extract button reads as joined and stops taking clicks. The random audience area
 * and a "continue drawing" label appear, and a toast says the link was disconnected.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcCloseMaiMusicCommandMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcCloseMaiMusicCommandMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
        // The changes are posted to the UI thread rather than made directly in the callback.
        activity.runOnUiThread(() -> {
            activity.extractStatus = "3";
            activity.btnExtractLian.setText("已参与");
            activity.btnExtractLian.setTextColor(Color.parseColor("#FFFFFF"));
            activity.btnExtractLian.setClickable(false);
            activity.mRlRandomAudience.setVisibility(View.VISIBLE);
            activity.mTvExtractAudience.setText("继续抽取");
            activity.mTvExtractAudience.setVisibility(View.VISIBLE);
            ToastUtils.showShort("连麦已断开");
        });
    }
}
