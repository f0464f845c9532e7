/*
 * Reacts to the result of the goods buy dialog that ShareGoodsClickListener.onShareClick opens,
 * and reaches the advice fragment through the listener chain.
 */
package com.cydanor.ui.lala.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.dialog.ShareGoodBuyDialog;

/**
 * Closes the buy dialog after either outcome. Only onPaySuccess reloads the goods.
 */
class BuyTypeDialogCallback implements ShareGoodBuyDialog.PayStatusListener {
    final ShareGoodsClickListener parent;
    final ShareGoodBuyDialog dialog;

    BuyTypeDialogCallback(ShareGoodsClickListener parent, ShareGoodBuyDialog shareGoodBuyDialog) {
        this.parent = parent;
        this.dialog = shareGoodBuyDialog;
    }

    @Override
    public void onPaySuccess() {
        // The reload is requested before the dialog closes. It walks parent.parent.fragment, from
        // the click listener to the response callback to the fragment.
        this.parent.parent.fragment.loadGoods();
        ToastUtils.showShort("支付成功");
        this.dialog.dismiss();
    }

    @Override
    public void onPayError() {
        ToastUtils.showShort("支付失败!");
        this.dialog.dismiss();
    }
}
