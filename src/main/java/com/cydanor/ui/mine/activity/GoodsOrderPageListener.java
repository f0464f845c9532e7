/*
 * Keeps two tab views in step with a ViewPager: on each page selection it calls resetTabs, then
 * marks mMyOrderView selected for page 0 or mMySaleGoodView for page 1. Scroll callbacks are
 * ignored, and any other position leaves the tabs as resetTabs set them.
 */
package com.cydanor.ui.mine.activity;

import android.support.v4.view.ViewPager;

class GoodsOrderPageListener implements ViewPager.OnPageChangeListener {
  final GoodsOrderActivity activity;

  GoodsOrderPageListener(GoodsOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    activity.resetTabs();
    switch (position) {
      case 0:
        activity.mMyOrderView.setSelected(true);
        activity.mMySaleGoodView.setSelected(false);
        break;
      case 1:
        activity.mMyOrderView.setSelected(false);
        activity.mMySaleGoodView.setSelected(true);
        break;
    }
  }

  @Override
  public void onPageScrollStateChanged(int p) {

  }
}
