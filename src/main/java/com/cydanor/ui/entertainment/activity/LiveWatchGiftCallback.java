/*
 * Handles the gift reply for LiveWatchActivity. If the message contains the low-balance text, it
 * shows a toast and opens RechargeActivity. Otherwise it stores the returned currency as the
 * balance text and sends the gift message for giftKey on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.utils.ToastUtil;

class LiveWatchGiftCallback extends EmCallbackAdapter {
    final String giftKey;
    private final LiveWatchActivity activity;

    LiveWatchGiftCallback(LiveWatchActivity activity, String giftKey) {
        this.activity = activity;
        this.giftKey = giftKey;
    }

    @Override
    public void onEmGift(EmGiftBean em) {
        super.onEmGift(em);
        // A null bean is ignored after the adapter's own handling.
        if (em == null) return;
        if (em.getMsg().contains("余额不足")) {
            ToastUtil.showToastAlways(activity, em.getMsg());
            Intent intent = new Intent(activity, RechargeActivity.class);
            activity.startActivity(intent);
        } else {
            // String concatenation turns the currency into text, e.g. 120 becomes "120".
            activity.balance = ("" + em.getData().getCurrency());

            // The cast selects the sendGiftMessage overload that takes an EmGiftEntity, passed as
            // null.
            activity.runOnUiThread(() -> activity.sendGiftMessage(giftKey, (EmGiftEntity) null));
        }
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
