package com.cydanor.ui.entertainment.dialogfragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Amount box of the recharge dialog: the pay button reads the text when clicked.
 */
class MoneyTextWatcher implements TextWatcher {
    final RechargeDialog dialog;

    MoneyTextWatcher(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The amount is read from the box when the user pays.
    }
}
