package com.cydanor.dialog;

import com.cydanor.listener.DebouncedClickListener;

class SelectPayTypeCallbackAdapter extends DebouncedClickListener {
    final SelectPayTypeDialog dialog;

    SelectPayTypeCallbackAdapter(SelectPayTypeDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The payments tip is shown before the order is submitted. Rejected clicks do nothing.
     */
    @Override
    protected void onValidClick() {
        dialog.showPaymentsTip();
        dialog.submitOrder();
    }

    @Override
    protected void onRapidClick() {
    }
}
