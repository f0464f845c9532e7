/*
 * Fills BGABanner item views. For each position it takes the string model, which showBanners fills
 * from each banner's content, loads it with Glide as an image into the item's ImageView, and
 * rounds its corners to a 10 dp radius.
 */
package com.cydanor.ui.giftpool;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.DensityUtils;

class BannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    final GiftPoolFragment fragment;

    BannerImageLoader(GiftPoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        RequestBuilder<Drawable> thumbnail = Glide.with(fragment.getActivity())
                .load(model);
        // dp2px converts the 10 dp radius into pixels for the current screen density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(BaseApplication.getInstance(), 10.0F)));
        thumbnail.apply(requestOptions);
        thumbnail.into(itemView);
    }
}
