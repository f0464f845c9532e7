/*
 * Applies a date chosen in the picker to NewMerchantIndexActivity, updating its date fields, label
 * and calendar, then loading that day's data by a yyyyMMdd key.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.cydanor.utils.DateUtils;

import java.util.Date;

class NewMerchantDatePickListener implements TimePickerView.b_2 {
    final NewMerchantIndexActivity activity;

    NewMerchantDatePickListener(NewMerchantIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, View v) {
        activity.now = date;
        // The millisecond value divided by 1000, kept as a string.
        activity.timestamp = String.valueOf(DateUtils.toMillis(date) / 1000L);

        activity.mTvDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
        activity.todayKey = DateUtils.formatDate(date, "yyyyMMdd");
        activity.calendar.setTime(activity.now);

        activity.presenter.loadByDate(activity.TAG, activity.todayKey);
    }
}
