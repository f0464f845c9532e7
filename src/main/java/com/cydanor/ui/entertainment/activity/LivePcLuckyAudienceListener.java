/*
 * EmCallbackAdapter subclass for the lucky-audience send. When a LuckAudienceBean arrives it runs
 * the adapter's own handling, then writes a debug log line. Its onMessageSent override takes no
 * action.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcLuckyAudienceListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcLuckyAudienceListener(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onLuckAudienceBean(LuckAudienceBean bean) {
        // The adapter's handling of the bean runs before the log line, so any work it does comes
        // first.
        super.onLuckAudienceBean(bean);
        Log.d("LivePcActivity", "onLuckyAudienceSuccess: 抽取幸运观众信息发送成功");
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
