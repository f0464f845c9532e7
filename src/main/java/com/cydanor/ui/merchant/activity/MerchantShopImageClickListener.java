/*
 * When tapped, shares the merchant's shop as a home mini program through WxShareUtils. It uses the
 * first shop image as the thumbnail, or the launcher icon when there are no images.
 */
package com.cydanor.ui.merchant.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.MerchantDetailBean;
import com.cydanor.utils.WxShareUtils;

import java.util.List;

class MerchantShopImageClickListener implements View.OnClickListener {
    final MerchantDetailActivity activity;

    MerchantShopImageClickListener(MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens until the detail has loaded and detailData is set.
        if (activity.detailData == null) {
            return;
        }

        List<MerchantDetailBean.DataDTO.ShopImgDTO> shopImgList = activity.detailData.getShop_img();
        if (shopImgList != null && !shopImgList.isEmpty()) {
            // Glide loads the first image as a Bitmap with the application context, and
            // ShopImageTarget shares once it arrives, so a failed load shares nothing.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(BaseApplication.peekInstance()).asBitmap();
            requestBuilder.load(shopImgList.get(0).getImg());
            requestBuilder.into(new ShopImageTarget(this));
            return;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_launcher);
        WxShareUtils.shareHomeMiniProgram(activity.detailData.getShop_id(), activity.detailData.getShop_name(), activity.detailData.getShop_name(), bitmap);
    }
}
