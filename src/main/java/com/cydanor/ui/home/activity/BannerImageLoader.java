/*
 * Fills each banner slide by having Glide load the slide's string model as an image source into
 * its ImageView, with the load tied to the owning activity.
 */
package com.cydanor.ui.home.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

class BannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    final BirthdayActivity activity;

    BannerImageLoader(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(activity).load(model).into(itemView);
    }
}
