/*
 * Supplies the banner widget with a fill routine that loads each item's image path through Glide
 * into that item's ImageView, clipped to rounded corners.
 */
package com.cydanor.ui.home.fragment;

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

    final PartyFragment fragment;

    BannerImageLoader(PartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner bgaBanner, ImageView imageView, String path, int position) {
        // Glide is bound to the application context rather than the fragment, so the request
        // follows the application lifecycle, not the fragment's.
        RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.getInstance()).load(path);
        // The corner radius is 10 dp converted to pixels for the current screen density.
        requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(BaseApplication.getInstance(), 10.0F))));//圆角
        requestBuilder.into(imageView);
    }

}
