/*
 * Fills each slot of a BGABanner with an image for a BirthDetailActivity, using the activity as
 * the loading context.
 */
package com.cydanor.ui.home.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydanor.R;
import com.cydanor.utils.ImageLoader;

/**
 * banner imageloader
 */

class BirthBannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    final BirthDetailActivity activity;

    BirthBannerImageLoader(BirthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(final BGABanner banner, ImageView modelView, String model, final int position) {
        // The model string goes to ImageLoader.loadUrlWithOptions for this slot's ImageView, and
        // R.mipmap.banner is the placeholder while it loads.
        ImageLoader.loadUrlWithOptions(modelView, activity, model, ImageLoader.placeholderOptions(R.mipmap.banner));
    }
}
