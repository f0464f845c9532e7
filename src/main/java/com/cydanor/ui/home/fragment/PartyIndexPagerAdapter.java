package com.cydanor.ui.home.fragment;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Serves the tabs from arrays owned by PartyIndexFragment.
 */
class PartyIndexPagerAdapter extends FragmentStatePagerAdapter {
    final PartyIndexFragment fragment;

    PartyIndexPagerAdapter(PartyIndexFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // tabFragments and tabTitles must have the same length and order, or getPageTitle goes out
        // of range.
        return fragment.tabFragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // This returns the same prebuilt instance for a position every time.
        return fragment.tabFragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.tabTitles[position];
    }
}
