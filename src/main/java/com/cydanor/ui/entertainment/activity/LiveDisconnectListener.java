/*
 * Once a message sent through the chat callback is confirmed, updates the activity on the UI
 * thread: sets the extraction status, locks the join button, shows the random-audience panel with
 * its label reset, and shows a short toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveDisconnectListener extends EmCallbackAdapter {
    final LivePaiMaiListener listener;
    LiveDisconnectListener(LivePaiMaiListener livePaiMaiListener) {
        listener=livePaiMaiListener;
    }
    @Override
    public void onMessageSent(EMMessage message) {
        // Every change here touches views, so the whole block is posted with runOnUiThread rather
        // than run on the callback's thread.
        listener.activity.runOnUiThread(()->{
            // extractStatus becomes "3". The button reads "joined" in white and stops taking taps,
            // so it cannot be pressed twice.
            listener.activity.extractStatus = "3";
            listener.activity.btnExtractLian.setText("已参与");
            listener.activity.btnExtractLian.setTextColor(Color.parseColor("#FFFFFF"));
            listener.activity.btnExtractLian.setClickable(false);
            // mRlRandomAudience and mTvExtractAudience are both made visible so the extraction
            // control is offered again.
            listener.activity.mRlRandomAudience.setVisibility(View.VISIBLE);
            listener.activity.mTvExtractAudience.setText("继续抽取");
            listener.activity.mTvExtractAudience.setVisibility(View.VISIBLE);
            ToastUtils.showShort("连麦已断开");
        });
    }
}
