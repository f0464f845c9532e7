/*
 * Serves the activity's fragments list to a ViewPager, one page per entry. Each page title is the
 * status text of its LalaSetOrderFragment.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cydanor.ui.lala.fragment.LalaSetOrderFragment;

class LalaSetOrderPagerAdapter extends FragmentStatePagerAdapter {
    final LalaSetOrderActivity activity;

    LalaSetOrderPagerAdapter(LalaSetOrderActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count and the items are read from the activity's list on every call. A change to
        // that list therefore needs notifyDataSetChanged on this adapter.
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager gets the same instances the list holds rather than new fragments.
        return activity.fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A page that is not a LalaSetOrderFragment gets an empty title.
        Fragment fragment = getItem(position);
        return fragment instanceof LalaSetOrderFragment ?
                ((LalaSetOrderFragment)fragment).getStatusText() :
                "";
    }
}
