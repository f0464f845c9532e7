/*
 * On a debounced click, sends the text typed in etMoney and the current payType to the presenter's
 * recharge with the tag "RechargeActivity". onRapidClick is empty, so clicks in quick succession
 * do nothing.
 */
package com.cydanor.ui.giftpool.activity;

import com.cydanor.listener.DebouncedClickListener;

class RechargeInputListener extends DebouncedClickListener {
    final RechargeActivity activity;

    RechargeInputListener(final RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onValidClick() {
        // The amount is passed as raw text; no parsing or range check happens here.
        this.activity.presenter.recharge("RechargeActivity", this.activity.etMoney.getText().toString(),
                this.activity.payType);
    }

    @Override
    protected void onRapidClick() {
    }
}
