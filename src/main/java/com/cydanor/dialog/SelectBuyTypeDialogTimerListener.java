package com.cydanor.dialog;

import com.cydanor.listener.DebouncedClickListener;

/**
 * Submit button of the goods pay sheet: shows the payments tip and places the order. Taps within
 * a second of the last one are dropped.
 */
class SelectBuyTypeDialogTimerListener extends DebouncedClickListener {
    final SelectBuyTypeDialog dialog;

    SelectBuyTypeDialogTimerListener(SelectBuyTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onValidClick() {
        dialog.showPaymentsTip();
        dialog.submitOrder();
    }

    @Override
    protected void onRapidClick() {
    }
}
