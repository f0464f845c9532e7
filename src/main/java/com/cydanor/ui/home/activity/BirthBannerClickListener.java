/*
 * Acts as the BGABanner delegate for item clicks on the banner of a BirthDetailActivity, and keeps
 * that activity as a field for the click handler to reach.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * banner item click listener
 */

class BirthBannerClickListener implements BGABanner.Delegate {
    final BirthDetailActivity activity;

    BirthBannerClickListener(BirthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View modelView, @Nullable Object model, int position) {

    }
}
