/*
 * Keeps the appointment end minute in step with its picker and redraws the whole start-end range
 * in tvTime on every change.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class EndMinutePickerListener implements NumberPicker.OnValueChangeListener {
    final LalaCommonAppointmentActivity activity;

    EndMinutePickerListener(LalaCommonAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal is a picker index, so the stored minute is minuteValues at that index.
        activity.endMinute = activity.minuteValues[newVal];
        activity.tvTime.setText(activity.startHour + ":" + activity.startMinute + "-" + activity.endHour + ":" + activity.endMinute);
    }
}
