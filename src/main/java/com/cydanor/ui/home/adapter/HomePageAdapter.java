/*
 * Pager adapter whose page titles come from the titles array by position. It reports a count of
 * zero and returns null for every item.
 */
package com.cydanor.ui.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

public class HomePageAdapter extends FragmentPagerAdapter {
    String[] titles;
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    protected HomePageAdapter() {
        super(null);
    }
}
