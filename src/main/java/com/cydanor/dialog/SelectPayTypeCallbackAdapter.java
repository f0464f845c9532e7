/*
 * Pay button handler. On a click the debounced base accepts, it stops with a toast if no pay type
 * is chosen. Otherwise it shows the payment tip and then submits the order. Rapid repeat clicks do
 * nothing.
 */
package com.cydanor.dialog;

import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class SelectPayTypeCallbackAdapter extends DebouncedClickListener {
    final SelectPayTypeDialog dialog;

    SelectPayTypeCallbackAdapter(SelectPayTypeDialog dialog) {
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
