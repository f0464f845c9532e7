/*
 * Receives the shop image bitmap that Glide loads for MerchantShopImageClickListener and uses it
 * as the thumbnail when sharing the merchant's home mini program.
 */
package com.cydanor.ui.merchant.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.utils.WxShareUtils;

class ShopImageTarget extends SimpleTarget<Bitmap> {
    final MerchantShopImageClickListener holder;

    ShopImageTarget(MerchantShopImageClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // detailData is read again when the bitmap arrives, and if it is null then the share is
        // skipped; the shop name fills both text arguments.
        if (holder.activity.detailData == null) {
            return;
        }

        WxShareUtils.shareHomeMiniProgram(holder.activity.detailData.getShop_id(), holder.activity.detailData.getShop_name(), holder.activity.detailData.getShop_name(), bitmap);
    }
}
