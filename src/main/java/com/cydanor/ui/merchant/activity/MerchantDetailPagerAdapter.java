/*
 * Backs the merchant detail pager with the activity's fragment array and tab titles, reading both
 * from the activity on every call.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class MerchantDetailPagerAdapter extends FragmentStatePagerAdapter {
    final MerchantDetailActivity activity;

    MerchantDetailPagerAdapter(MerchantDetailActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count comes from mFragments alone, so tabTitles needs at least as many entries
        // or getPageTitle fails at the later positions.
        return activity.mFragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.mFragments[position];
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}
