/*
 * Applies a picked Date to IncomeDetailActivity. It stores the date, derives a seconds timestamp
 * and a yyyy-MM-dd label, shows the label and syncs selectedCalendar. It then reloads the bill
 * detail for that day and the current billType.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.cydanor.utils.DateUtils;

import java.util.Date;

class IncomeDetailDatePickListener implements TimePickerView.b_2 {
    final IncomeDetailActivity activity;

    IncomeDetailDatePickListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, View view) {
        this.activity.currentDate = date;
        // Timestamp in seconds
        this.activity.timestamp = String.valueOf(DateUtils.toMillis(date).longValue() / 1000);
        this.activity.dateText = DateUtils.formatDate(date, "yyyy-MM-dd");
        this.activity.mTvDate.setText(this.activity.dateText);
        this.activity.selectedCalendar.setTime(this.activity.currentDate);
        // The reload uses dateText, not timestamp, so the label has to be formatted before this
        // call.
        this.activity.presenter.loadBillDetail(this.activity.TAG, this.activity.dateText, this.activity.billType);
    }
}
