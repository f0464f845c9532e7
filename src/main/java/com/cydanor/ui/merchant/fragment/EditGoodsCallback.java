/*
 * Receives the goods dialog's actions while one list item is being edited. An image request is
 * delegated to the fragment's picker. A change sends an edit through the fragment's
 * goodsPresenter, using the item's id and the fragment's current imageUrl, and then closes the
 * dialog. An add does nothing.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.dialog.AddGoodsDialog;
import com.cydanor.entity.AddGoodsInfoBean;
import com.cydanor.entity.GoodsInfoBean;

/**
 * 添加商品回调
 */
class EditGoodsCallback implements AddGoodsDialog.GoodsActionListener {
    final MerchantSetFragment fragment;
    final int position;

    EditGoodsCallback(MerchantSetFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPickImage() {
        fragment.openImagePicker();
    }

    @Override
    public void onGoodsAdded(AddGoodsInfoBean addGoodsInfoBean) {

    }

    @Override
    public void onGoodsChanged(AddGoodsInfoBean addGoodsInfoBean) {
        // position must still index the same adapter item when the change arrives, and that item
        // must be a GoodsInfoBean.DataBean for the cast to succeed.
        fragment.goodsPresenter.editGoods("MerchantSetFragment", ((GoodsInfoBean.DataBean) fragment.goodsAdapter.getItem(position)).getId(), fragment.imageUrl, addGoodsInfoBean);
        fragment.addGoodsDialog.dismiss();
    }


}
