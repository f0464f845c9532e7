/*
 * Keeps the order screen's tab labels in step with its ViewPager: each page selection calls
 * resetTabSelection on the activity, then selects the tab view for that page index. Scroll
 * callbacks do nothing.
 */
package com.cydanor.ui.mine.activity;

import android.support.v4.view.ViewPager;

class OrderLalaPageListener implements ViewPager.OnPageChangeListener {
    final OrderLalaActivity activity;

    OrderLalaPageListener(OrderLalaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The reset runs before the new selection; pages 0 to 6 map in order to seven tab views,
        // and any other index selects none.
        activity.resetTabSelection();
        switch (position) {
            case 0:
                activity.tvAll.setSelected(true);
                break;
            case 1:
                activity.tvUnpaid.setSelected(true);
                break;
            case 2:
                activity.tvPaid.setSelected(true);
                break;
            case 3:
                activity.tvLiving.setSelected(true);
                break;
            case 4:
                activity.tvRefundLive.setSelected(true);
                break;
            case 5:
                activity.tvNoevaluate.setSelected(true);
                break;
            case 6:
                activity.mSaleGoodView.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
