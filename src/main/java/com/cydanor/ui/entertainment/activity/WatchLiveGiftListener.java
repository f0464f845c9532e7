/*
 * Handles a gift-send result for WatchLiveActivity in the room given at construction. A
 * balance-shortage message is shown as a toast and opens RechargeActivity. Otherwise the returned
 * currency is stored in currency, and showGiftMessage is posted to the UI thread with a null
 * entity.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.utils.ToastUtil;

class WatchLiveGiftListener extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveGiftListener(WatchLiveActivity activity, String roomId) {
        this.activity = activity;
        this.roomId = roomId;
    }

    final String roomId;

    @Override
    public void onEmGift(EmGiftBean emGiftBean) {
        super.onEmGift(emGiftBean);
        if (emGiftBean == null) return;
        String msg = emGiftBean.getMsg();
        // TextUtils.isEmpty covers both null and empty messages; the shortage branch ends
        // handling, so currency and the gift message stay unchanged.
        if (!TextUtils.isEmpty(msg) && msg.contains("余额不足")) {
            ToastUtil.showToastAlways(activity, emGiftBean.getMsg());
            Intent intent = new Intent(activity, RechargeActivity.class);
            activity.startActivity(intent);
        } else {
            EmGiftBean.DataBean data = emGiftBean.getData();
            // Without data, neither currency nor the gift message is updated.
            if (data == null) return;
            activity.currency = data.getCurrency() + "";
            activity.runOnUiThread(() -> activity.showGiftMessage(roomId, (EmGiftEntity) null));
        }
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
