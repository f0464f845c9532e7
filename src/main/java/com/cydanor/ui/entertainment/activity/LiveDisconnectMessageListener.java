/*
 * Once the close-mic message has been sent, resets the PC host's draw controls. The extract button
 * is marked as joined and made unclickable, the random-audience panel is shown with a
 * continue-draw label, and a disconnect toast appears. All of this runs through runOnUiThread, so
 * it happens on the main thread whichever thread calls onMessageSent.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveDisconnectMessageListener extends EmCallbackAdapter {
    final LivePaiMaiListener owner;

    LiveDisconnectMessageListener(LivePaiMaiListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        this.owner.activity.runOnUiThread(() -> {
            owner.activity.extractStatus = "3";
            owner.activity.btnExtractLian.setText("已参与");
            owner.activity.btnExtractLian.setTextColor(Color.parseColor("#FFFFFF"));
            owner.activity.btnExtractLian.setClickable(false);
            owner.activity.mRlRandomAudience.setVisibility(View.VISIBLE);
            owner.activity.mTvExtractAudience.setText("继续抽取");
            owner.activity.mTvExtractAudience.setVisibility(View.VISIBLE);
            ToastUtils.showShort("连麦已断开");
        });
    }
}
