/*
 * Chat callback for a gift sent from LiveActivity. On a reply whose message reports an
 * insufficient balance, it opens RechargeActivity. Otherwise it stores the new currency balance on
 * the activity and adds the gift text given at construction to the message list.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.ui.giftpool.activity.RechargeActivity;

class LiveGiftListener extends EmCallbackAdapter {
    final LiveActivity activity;
    final String message;

    LiveGiftListener(LiveActivity liveActivity, String message) {
        this.activity = liveActivity;
        this.message = message;
    }

    @Override
    public void onEmGift(EmGiftBean emGiftBean) {
        super.onEmGift(emGiftBean);
        // A null reply changes nothing.
        if (emGiftBean != null) {
            // The text checked is "insufficient balance". In that case the balance is left as it
            // was and no gift message is added.
            if (emGiftBean.getMsg().contains("余额不足")) {
                Intent intent = new Intent(activity, RechargeActivity.class);
                activity.startActivity(intent);
                return;
            }
            // The currency value is kept as a string, for example 120 becomes "120".
            activity.balance = emGiftBean.getData().getCurrency() + "";
            // The message list is a view, so the update is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.addGiftMessage(message, (EmGiftEntity) null);
                }
            });
        }
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
