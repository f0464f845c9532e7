package com.cydanor.ui.lala.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.dialog.ShareGoodBuyDialog;

/**
 * Closes the buy dialog after either outcome. Only onPayError reloads the goods.
 */
class BuyTypeDialogCallback implements ShareGoodBuyDialog.PayStatusListener {
    final ShareGoodsClickListener parent;
    final ShareGoodBuyDialog dialog;

    BuyTypeDialogCallback(ShareGoodsClickListener parent, ShareGoodBuyDialog shareGoodBuyDialog) {
        this.parent = parent;
        this.dialog = shareGoodBuyDialog;
    }

    /**
     * Shows a toast, then dismisses the dialog.
     */
    @Override
    public void onPaySuccess() {
        ToastUtils.a("支付失败!");
        this.dialog.dismiss();
    }

    /**
     * Reloads the goods list before the toast and the dismissal.
     */
    @Override
    public void onPayError() {
        this.parent.parent.fragment.loadGoods();
        ToastUtils.a("支付成功");
        this.dialog.dismiss();
    }
}
