/*
 * Handles the two actions on a shared-goods row. An item tap loads the fragment's tagName as a
 * bitmap and passes it to ShareImageTarget for a mini-program share. A share tap opens
 * ShareGoodBuyDialog for that goods id, with BuyTypeDialogCallback as its result listener.
 */
package com.cydanor.ui.lala.fragment;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cydanor.adapter.ShareGoodsAdapter;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.ShareGoodBuyDialog;
import com.cydanor.entity.ShareGoodsBean;

class ShareGoodsClickListener implements ShareGoodsAdapter.ShareGoodsListener {
    final ShareGoodsResponseCallback parent;

    ShareGoodsClickListener(ShareGoodsResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(ShareGoodsBean bean) {
        // Glide is bound to the application context, so the load is not cancelled when the
        // fragment stops.
        RequestBuilder<Bitmap> gi = Glide.with(BaseApplication.peekInstance()).asBitmap();
        gi.load(this.parent.fragment.tagName);
        gi.into(new ShareImageTarget(this, bean));
    }

    @Override
    public void onShareClick(ShareGoodsBean bean) {
        if (bean != null) {
            ShareGoodBuyDialog selectBuyTypeDialog = new ShareGoodBuyDialog();
            selectBuyTypeDialog.setOrderId(bean.getId());
            selectBuyTypeDialog.setDismissListener(new BuyTypeDialogCallback(this, selectBuyTypeDialog));
            selectBuyTypeDialog.show(this.parent.fragment.getChildFragmentManager(), "SelectBuyTypeDialog");
        }

    }
}
