/*
 * Supplies the activity's pages: each position maps to the same index in activity.fragments for
 * the page and in tabTitles for its title. The page count comes from fragments alone, so tabTitles
 * needs at least that many entries.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class MerchantOperatePagerAdapter extends FragmentStatePagerAdapter {
  final MerchantOperateActivity activity;

  MerchantOperatePagerAdapter(MerchantOperateActivity activity,
      FragmentManager fragmentManager) {
    super(fragmentManager);
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return activity.fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    // Returns the stored instance rather than a new one, so a page that is re-created gets the
    // fragment kept in the list.
    return (Fragment) activity.fragments.get(position);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    // Throws ArrayIndexOutOfBoundsException if tabTitles is shorter than fragments.
    return activity.tabTitles[position];
  }
}
