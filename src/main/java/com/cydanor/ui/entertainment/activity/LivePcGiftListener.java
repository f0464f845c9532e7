/*
 * Handles a gift-send result for LivePcActivity in the room given at construction: a
 * balance-shortage message opens RechargeActivity, returned currency is copied into balance, and
 * sendEmGiftMessage is then posted to the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.ui.giftpool.activity.RechargeActivity;

class LivePcGiftListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcGiftListener(LivePcActivity activity, String roomId) {
        this.activity = activity;
        this.roomId = roomId;
    }

    final String roomId;

    @Override
    public void onEmGift(EmGiftBean emGiftBean) {
        super.onEmGift(emGiftBean);
        if (emGiftBean == null) return;

        String msg = emGiftBean.getMsg();
        // There is no else branch here, so after the recharge screen is launched, the currency
        // update and gift message below still run.
        if (msg != null && msg.contains("余额不足")) {
            Intent intent = new Intent(activity, RechargeActivity.class);
            activity.startActivity(intent);
        }
        if (emGiftBean.getData() != null) {
            activity.balance = emGiftBean.getData().getCurrency() + "";
        }
        // Passes a null EmGiftEntity; this runs whether or not data was present, and is skipped
        // only when the bean itself was null.
        activity.runOnUiThread(() -> activity.sendEmGiftMessage(roomId, (EmGiftEntity) null));
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
