/*
 * Fills each BGABanner item by loading its String model into the item's ImageView through Glide,
 * with the request tied to the GiftPoolActivity.
 */
package com.cydanor.ui.giftpool.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

class BannerImageAdapter implements BGABanner.Adapter<ImageView,String> {
    final GiftPoolActivity activity;

    BannerImageAdapter(GiftPoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(activity).load(model).into(itemView);
    }
}
