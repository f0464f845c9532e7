package com.cydanor.ui.giftpool.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the recharge amount: the pay button is enabled only while an amount is entered.
 */
class RechargeMoneyWatcher implements TextWatcher {
    final RechargeActivity activity;

    RechargeMoneyWatcher(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mBtnPay.setEnabled(!TextUtils.isEmpty(s));
    }
}
