package com.cydanor.dialog;

import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

/**
 * Submit button of the goods pay sheet: with a pay method chosen, shows the payments tip and
 * places the order. Taps within a second of the last one are dropped.
 */
class SelectBuyTypeDialogTimerListener extends DebouncedClickListener {
    final SelectBuyTypeDialog dialog;

    SelectBuyTypeDialogTimerListener(SelectBuyTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onValidClick() {
        if (dialog.payType == null) {
            ToastUtil.showToastAlways(dialog.getContext(), "请选择支付方式");
            return;
        }
        dialog.showPaymentsTip();
        dialog.submitOrder();
    }

    @Override
    protected void onRapidClick() {
    }
}
