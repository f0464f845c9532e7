/*
 * Reacts to a gift result from the chat callback by recording the returned currency as the
 * activity's balance text, then sending a gift message for the stored key on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingGiftListener extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;
    final String key;

    GuanYingGiftListener(GuanYingWatchLiveActivity activity,String key) {
        this.activity = activity;
        this.key=key;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onEmGift(EmGiftBean emGiftBean) {
        super.onEmGift(emGiftBean);
        // A null bean or null data skips both steps, leaving balance unchanged and sending
        // nothing.
        if (emGiftBean != null && emGiftBean.getData() != null) {
            activity.balance = emGiftBean.getData().getCurrency() + "";
            // The null argument is cast to EmGiftEntity so the call resolves to the
            // sendGiftMessage overload that takes that type.
            activity.runOnUiThread(()->activity.sendGiftMessage(key, (EmGiftEntity) null));
        }
    }
}
