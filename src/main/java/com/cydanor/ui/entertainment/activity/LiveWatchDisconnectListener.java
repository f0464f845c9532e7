/*
 * After the disconnect message has been sent, updates LiveWatchActivity on the UI thread. For the
 * host, tvExtractLian reads "已断开". A toast is always shown, and mShowAllView is hidden only while
 * mBigViewLive is shown.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWatchDisconnectListener extends EmCallbackAdapter {
    final LiveWatchActivity activity;

    public LiveWatchDisconnectListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        activity.runOnUiThread(() -> {
            if (activity.isHost()) {
                activity.tvExtractLian.setText("已断开");
            }
            ToastUtils.showShort("连麦已断开");
            if (activity.mBigViewLive.isShown()) {
                activity.mShowAllView.setVisibility(View.GONE);
            }
        });
    }
}
