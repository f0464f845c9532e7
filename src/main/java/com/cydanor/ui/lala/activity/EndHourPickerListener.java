/*
 * Keeps the appointment end hour in step with its picker and redraws the whole start-end range in
 * tvTime on every change.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class EndHourPickerListener implements NumberPicker.OnValueChangeListener {
    final LalaCommonAppointmentActivity activity;

    EndHourPickerListener(LalaCommonAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal is a picker index, not the hour itself, so the hour comes from hourValues at that
        // index.
        activity.endHour = activity.hourValues[newVal];
        activity.tvTime.setText(activity.startHour + ":" + activity.startMinute + "-" + activity.endHour + ":" + activity.endMinute);
    }
}
