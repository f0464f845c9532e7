/*
 * ViewPager page listener whose three callbacks are all empty, so a subclass can override just the
 * ones it needs.
 */
package com.cydanor.listener;

import android.support.v4.view.ViewPager;

public class MyPagerListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
