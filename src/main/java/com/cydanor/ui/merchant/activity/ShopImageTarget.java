package com.cydanor.ui.merchant.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.e.a.f_2;
import com.bumptech.glide.e.b.d_2;
import com.cydanor.utils.WxShareUtils;

/**
 * Receives the loaded first shop image and shares it with the shop id and name.
 */
class ShopImageTarget extends f_2<Bitmap> {
    final MerchantShopImageClickListener holder;

    ShopImageTarget(MerchantShopImageClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable d_2<? super Bitmap> transition) {
        // detailData is read again when the bitmap arrives. If it is null by then, nothing is
        // shared.
        if (holder.activity.detailData == null) {
            return;
        }

        WxShareUtils.shareHomeMiniProgram(holder.activity.detailData.getShop_id(), holder.activity.detailData.getShop_name(), holder.activity.detailData.getShop_name(), bitmap);
    }
}
