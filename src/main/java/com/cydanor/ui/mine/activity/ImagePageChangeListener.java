/*
 * Keeps ImagePagerActivity's page indicators in step with its ViewPager: selecting a page marks
 * the matching entry of the activity's indicators list as selected and clears every other entry.
 */
package com.cydanor.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePagerActivity activity;

    ImagePageChangeListener(ImagePagerActivity imagePagerActivity) {
        this.activity = imagePagerActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With three indicators and position 1, views 0 and 2 end up unselected and view 1 ends up
        // selected.
        for (int i = 0; i < activity.indicators.size(); i++) {
            View view = (View) activity.indicators.get(i);
            view.setSelected(i == position);
        }
    }
}
