/*
 * Writes a date picked in the dialog into AgentIcnomActivity's calendar and its currentDate text,
 * then shows that text in the agent time field.
 */
package com.cydanor.ui.merchant.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final AgentIcnomActivity activity;

    DatePickerListener(AgentIcnomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, day);
        // Picker months start at 0, so month 2 becomes "03". Only the month is padded, so day 5
        // stays "5".
        String strMonth = String.valueOf(month + 1);
        if (month + 1 < 10) {
            strMonth = "0" + (month + 1);
        }
        activity.currentDate = year + "/" + strMonth + "/" + day;
        activity.agentTimeText.setText(activity.currentDate);
    }
}
