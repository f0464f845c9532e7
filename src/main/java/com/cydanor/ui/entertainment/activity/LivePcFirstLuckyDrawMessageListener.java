/*
 * Message callback for the PC live activity's lucky-audience draw. The draw result first goes to
 * EmCallbackAdapter's handling, then a debug line records that the lucky audience information was
 * sent. A completed send takes no further action.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcFirstLuckyDrawMessageListener extends EmCallbackAdapter {

    final LivePcActivity activity;

    LivePcFirstLuckyDrawMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLuckAudienceBean(LuckAudienceBean luckAudienceBean) {
        super.onLuckAudienceBean(luckAudienceBean);
        Log.d("LivePcActivity", "onLuckyAudienceSuccess: 抽取幸运观众信息发送成功");
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
