package com.cydanor.dialog;

import android.text.Editable;

import com.cydanor.listener.SimpleTextWatcher;

/**
 * Recomputes the total price whenever the original price or the commission share changes.
 */
class AddGoodsPriceWatcher extends SimpleTextWatcher {
    final AddGoodsDialog dialog;

    AddGoodsPriceWatcher(AddGoodsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.updateTotalPrice();
    }
}
