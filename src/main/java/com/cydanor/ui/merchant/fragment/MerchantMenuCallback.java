/*
 * Bridges AddMenuDialog to MerchantSetFragment. The image button opens the fragment's picker, and
 * a submitted menu item is published through the goods presenter with the fragment's imageUrl
 * before the dialog closes.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.dialog.AddMenuDialog;

class MerchantMenuCallback  implements AddMenuDialog.MenuAddListener {

    final MerchantSetFragment fragment;

    MerchantMenuCallback(MerchantSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onMenuSubmit(String name, String price, String intro, String image,
        String type, String energy, String protein, boolean isRecommend, String fat, String fibre,
        String vitamin, String potassium) {
        // The arguments are reordered for publishGoods: intro comes before price, and type before
        // image.
        fragment.goodsPresenter.publishGoods(MerchantSetFragment.class.getSimpleName(), fragment.imageUrl, name,
            intro, price, type, image, energy, protein, isRecommend, fat, fibre, vitamin, potassium);
        fragment.addMenuDialog.dismiss();
    }

    @Override public void onImageAddClicked() {
        fragment.openImagePicker();
    }
}
