package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;

/**
 * Handles taps on a day cell. Only one of the current and previous selections is set at a time;
 * the other is -1.
 */
class MerchantDayClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MerchantIndexActivity activity;

    MerchantDayClickListener(MerchantIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_day:
                // In the current period the position indexes the current lists, otherwise the
                // previous ones. showOrders picks an order count with "单" or an income with "元",
                // and the matching chart values.
                if (activity.dayAdapter.isCurrentPeriod()) {
                    activity.dayAdapter.setCurrentSelection(position);
                    activity.dayAdapter.setPreviousSelection(-1);
                    if (activity.showOrders) {
                        activity.mTvDayOrders.setText(activity.currentOrderCounts.get(activity.dayAdapter.getCurrentSelection()) + "单");
                        activity.showDayDetail(activity.dayAdapter.getCurrentSelection(), activity.orderChartValues);
                    } else {
                        activity.mTvDayOrders.setText(activity.currentIncomes.get(activity.dayAdapter.getCurrentSelection()) + "元");
                        activity.showDayDetail(activity.dayAdapter.getCurrentSelection(), activity.incomeChartValues);
                    }
                } else {
                    activity.dayAdapter.setCurrentSelection(-1);
                    activity.dayAdapter.setPreviousSelection(position);
                    if (activity.showOrders) {
                        activity.mTvDayOrders.setText(activity.previousOrderCounts.get(activity.dayAdapter.getPreviousSelection()) + "单");
                        activity.showDayDetail(activity.dayAdapter.getPreviousSelection(), activity.orderChartValues);
                    } else {
                        activity.mTvDayOrders.setText(activity.previousIncomes.get(activity.dayAdapter.getPreviousSelection()) + "元");
                        activity.showDayDetail(activity.dayAdapter.getPreviousSelection(), activity.incomeChartValues);
                    }
                }
                // A full refresh redraws both the newly selected cell and the one selected before.
                activity.dayAdapter.notifyDataSetChanged();
                break;
        }
    }
}
