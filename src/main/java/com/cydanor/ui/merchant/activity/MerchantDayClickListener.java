/*
 * Handles taps on a day cell of the merchant's week chart. The tapped day is taken from this week
 * or last week, depending on the adapter's secondary mode. The tapped position becomes the
 * selected or secondary position and the other is cleared to -1. The day's total is then shown as
 * an order count or an amount, according to isOrderMode, and showShopRatio is called with the
 * matching contrast data.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;

class MerchantDayClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MerchantIndexActivity activity;

    MerchantDayClickListener(MerchantIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_day:
                // Positions from this mode are used as indexes into this week's lists; positions
                // from secondary mode index last week's lists.
                if (!activity.weekAdapter.isSecondaryMode()) {
                    activity.weekAdapter.setSelectedPosition(position);
                    activity.weekAdapter.setSecondaryPosition(-1);
                    if (activity.isOrderMode) {
                        // The list is indexed by the position just stored. Example: tapping
                        // position 2 in order mode shows orderNumbers.get(2) followed by the order
                        // unit.
                        activity.mTvDayOrders.setText(activity.orderNumbers.get(activity.weekAdapter.getSelectedPosition()) + "单");
                        activity.showShopRatio(activity.weekAdapter.getSelectedPosition(), activity.orderContrast);
                    } else {
                        activity.mTvDayOrders.setText(activity.orderAmounts.get(activity.weekAdapter.getSelectedPosition()) + "元");
                        activity.showShopRatio(activity.weekAdapter.getSelectedPosition(), activity.amountContrast);
                    }
                } else {
                    activity.weekAdapter.setSelectedPosition(-1);
                    activity.weekAdapter.setSecondaryPosition(position);
                    if (activity.isOrderMode) {
                        activity.mTvDayOrders.setText(activity.lastWeekOrderNumbers.get(activity.weekAdapter.getSecondaryPosition()) + "单");
                        activity.showShopRatio(activity.weekAdapter.getSecondaryPosition(), activity.orderContrast);
                    } else {
                        activity.mTvDayOrders.setText(activity.lastWeekOrderAmounts.get(activity.weekAdapter.getSecondaryPosition()) + "元");
                        activity.showShopRatio(activity.weekAdapter.getSecondaryPosition(), activity.amountContrast);
                    }
                }
                // Refreshes every cell, so both the old highlight and the new one are redrawn.
                activity.weekAdapter.notifyDataSetChanged();
                break;
        }
    }
}
