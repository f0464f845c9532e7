package com.cydanor.dialog;

import android.text.Editable;
import android.text.TextUtils;

import com.cydanor.listener.SimpleTextWatcher;

/**
 * Shows the amount being typed (luck or exclusive mode) above the send button; empty shows 0.
 */
class LuckAmountWatcher extends SimpleTextWatcher {
    final FaHongbaoDialog dialog;

    LuckAmountWatcher(FaHongbaoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.tvMoney.setText(TextUtils.isEmpty(s) ? "0" : s.toString());
    }
}
