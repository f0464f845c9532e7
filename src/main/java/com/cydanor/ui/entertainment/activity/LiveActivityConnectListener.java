/*
 * Message-send callback for LiveActivity. Once the message is sent, it disables btnExtractLian
 * with new text and color, shows the random-audience panel and its extract label, and shows a
 * short toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveActivityConnectListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveActivityConnectListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // Views must be changed on the main thread, so the whole update is posted through
        // runOnUiThread. That call runs the block at once if the current thread is already the
        // main thread.
        this.activity.runOnUiThread(() -> {
           this.activity.btnExtractLian.setText("已参与");
           this.activity.btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
           // Making the button unclickable after its text and color change blocks repeat taps
           // until other code resets it.
           this.activity.btnExtractLian.setClickable(false);
           this.activity.mRlRandomAudience.setVisibility(View.VISIBLE);
           this.activity.mTvExtractAudience.setText("继续抽取");
           this.activity.mTvExtractAudience.setVisibility(View.VISIBLE);
           ToastUtils.showShort("连麦已断开");
        });
    }
}
