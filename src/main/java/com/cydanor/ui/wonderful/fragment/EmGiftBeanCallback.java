/*
 * Listens for gift events and copies the currency value they carry into the fragment's balance
 * text. Sent-message notifications do nothing here.
 */
package com.cydanor.ui.wonderful.fragment;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.listener.EmCallbackAdapter;

class EmGiftBeanCallback extends EmCallbackAdapter {
    final WondefulMineVideoFragment mineFragment;

    EmGiftBeanCallback(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onEmGift(EmGiftBean bean) {
        super.onEmGift(bean);
        // A missing bean or missing data leaves the previous balance unchanged.
        if (bean == null || bean.getData() == null) return;
        // Concatenating with "" turns the currency value into its string form.
        mineFragment.balance = "" + bean.getData().getCurrency();
    }


    @Override
    public void onMessageSent(EMMessage message) {

    }
}
