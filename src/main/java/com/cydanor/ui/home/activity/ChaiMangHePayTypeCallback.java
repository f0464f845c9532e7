/*
 * Takes the result of SelectPayTypeDialog for ChaiMangHeActivity. A chosen pay type name starts
 * requestBoxPay. Dismissing without a choice passes a fixed text to ToastUtils.a. Both paths close
 * the dialog.
 */
package com.cydanor.ui.home.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.dialog.SelectPayTypeDialog;

class ChaiMangHePayTypeCallback implements SelectPayTypeDialog.PayTypeListener {
    final ChaiMangHeActivity activity;
    final SelectPayTypeDialog dialog;

    ChaiMangHePayTypeCallback(ChaiMangHeActivity activity, SelectPayTypeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPayTypeSelected(String name) {
        // The name goes to requestBoxPay unchanged, before the dialog is dismissed.
        activity.requestBoxPay(name);
        dialog.dismiss();
    }

    @Override
    public void onDismiss() {
        ToastUtils.a("支付失败!");
        dialog.dismiss();
    }
}
