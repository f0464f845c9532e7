/*
 * Bridges AddGoodsDialog to MerchantSetFragment. Image picking opens the fragment's picker, and a
 * completed form goes to the goods presenter, tagged with the fragment's simple class name and the
 * fragment's imageUrl, before the dialog closes.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.dialog.AddGoodsDialog;
import com.cydanor.entity.AddGoodsInfoBean;

class AddGoodsCallback  implements AddGoodsDialog.GoodsActionListener {

    final MerchantSetFragment fragment;

    AddGoodsCallback(MerchantSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onGoodsChanged(AddGoodsInfoBean bean) {

    }

    @Override public void onPickImage() {
        fragment.openImagePicker();
    }

    @Override public void onGoodsAdded(AddGoodsInfoBean bean) {
        fragment.goodsPresenter.addGoods(MerchantSetFragment.class.getSimpleName(), fragment.imageUrl, bean);
        fragment.addGoodsDialog.dismiss();
    }
}
