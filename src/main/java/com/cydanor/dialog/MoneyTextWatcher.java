package com.cydanor.dialog;

import android.text.Editable;

import com.cydanor.listener.SimpleTextWatcher;

/**
 * Keeps the typed amount to at most two decimals by dropping any further digit.
 */
class MoneyTextWatcher extends SimpleTextWatcher {
    final AnchorHongbaoDialog dialog;

    MoneyTextWatcher(AnchorHongbaoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        if (dot >= 0 && s.length() - dot - 1 > 2) {
            s.delete(dot + 3, s.length());
        }
    }
}
