/*
 * Applies a date chosen in the picker to the finance index screen: it stores the date, shows it as
 * yyyy-MM-dd and reloads the first page.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.cydanor.utils.DateUtils;

import java.util.Date;

class FinanceDatePickListener implements TimePickerView.b_2 {
    final FinanceIndexActivity activity;

    FinanceDatePickListener(FinanceIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, View view) {
        activity.selectedDate = date;
        // Timestamp in seconds
        activity.selectedTimestamp = String.valueOf(DateUtils.toMillis(date).longValue() / 1000L);
        activity.mTvDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
        // The reload starts again from page 1 under the new date and keeps the tag ids already in
        // dataList.
        activity.pageIndex = 1;
        activity.financePresenter.loadFinanceIndex(activity.TAG, activity.pageIndex, activity.selectedTimestamp, activity.dataList);
    }
}
