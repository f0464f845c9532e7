/*
 * Callback whose lucky-audience result is only logged; a sent message triggers nothing, and the
 * stored LiveActivity is not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.listener.EmCallbackAdapter;

class LiveFirstLuckyAudienceListener extends EmCallbackAdapter {
    final LiveActivity activity;

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onLuckAudienceBean(LuckAudienceBean bean) {
        // The adapter's default handling runs before the log line.
        super.onLuckAudienceBean(bean);
        Log.d("LiveActivity", "onLuckyAudienceSuccess: 抽取幸运观众信息发送成功");
    }

    LiveFirstLuckyAudienceListener(LiveActivity activity) {
        this.activity = activity;
    }
}
